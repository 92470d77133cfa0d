package com.mathworks.toolbox.javabuilder;

/** Stand-in for the MATLAB Runtime: see README. */
public class MWComponentOptions {
   private final Object[] fOptions;

   public MWComponentOptions(Object... options) {
      fOptions = options;
   }

   public Object[] getOptions() {
      return fOptions;
   }
}
