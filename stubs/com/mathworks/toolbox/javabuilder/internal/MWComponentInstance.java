package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** Stand-in for the MATLAB Runtime: see README. */
public abstract class MWComponentInstance<T> implements Disposable {
   protected final MWMCR fMCR;

   protected MWComponentInstance(MWMCR mcr) {
      fMCR = mcr;
   }

   public void dispose() {
      fMCR.dispose();
   }
}
