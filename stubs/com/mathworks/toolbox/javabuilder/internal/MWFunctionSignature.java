/*
 * Keeps the name and argument counts, but drops both vararg flags.
 */
package com.mathworks.toolbox.javabuilder.internal;

/** Stand-in for the MATLAB Runtime: see README. */
public class MWFunctionSignature {
   final int fNargout;
   final String fName;
   final int fNargin;

   public MWFunctionSignature(int nargout, boolean varargout, String name, int nargin, boolean varargin) {
      fNargout = nargout;
      fName = name;
      fNargin = nargin;
   }
}
