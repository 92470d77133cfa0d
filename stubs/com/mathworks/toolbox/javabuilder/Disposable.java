package com.mathworks.toolbox.javabuilder;

/** Stand-in for the MATLAB Runtime: see README. */
public interface Disposable {
   void dispose();
}
