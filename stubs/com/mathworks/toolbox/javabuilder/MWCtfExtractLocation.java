package com.mathworks.toolbox.javabuilder;

/** Stand-in for the MATLAB Runtime: see README. Nothing is extracted, so the location is not kept. */
public class MWCtfExtractLocation {
   public MWCtfExtractLocation(String location) {
   }
}
