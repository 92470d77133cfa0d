package com.mathworks.toolbox.javabuilder;

/** Stand-in for the MATLAB Runtime: see README. */
public class MWCtfDirectorySource {
   private final String fDirectory;

   public MWCtfDirectorySource(String directory) {
      fDirectory = directory;
   }

   public String getDirectory() {
      return fDirectory;
   }
}
