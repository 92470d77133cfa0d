package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the MATLAB Runtime: see README. It cannot run compiled functions, so it checks each
 * call and answers with the call itself: the function's name and the inputs it got.
 */
public class MWMCR {
   private volatile boolean fDisposed;

   /** The component's class and name would locate its CTF archive, which this stand-in does not read. */
   public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass, String componentName) throws MWException {
      // Options other than a CTF directory source, such as an extract location, are ignored here;
      // the MATLAB Runtime applies them.
      for (Object option : options.getOptions()) {
         if (option instanceof MWCtfDirectorySource) {
            String directory = ((MWCtfDirectorySource)option).getDirectory();
            if (!new File(directory).isDirectory()) {
               throw new MWException("CTF directory not found: " + directory);
            }
         }
      }
      return new MWMCR();
   }

   public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
      return Arrays.asList(rhs);
   }

   /** Sets every slot of lhs to the text of the call. */
   public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
      String call = call(rhs, signature);
      if (lhs.size() > signature.fNargout) {
         throw new MWException("Too many output arguments");
      }
      for (int i = 0; i < lhs.size(); i++) {
         lhs.set(i, call);
      }
   }

   public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
      System.out.println(call(Arrays.asList(args), signature));
   }

   private String call(List rhs, MWFunctionSignature signature) throws MWException {
      if (fDisposed) {
         throw new MWException("The MATLAB Runtime instance has been disposed");
      }
      if (rhs.size() > signature.fNargin) {
         throw new MWException("Too many input arguments");
      }
      return signature.fName + Arrays.deepToString(rhs.toArray());
   }

   public void dispose() {
      fDisposed = true;
   }
}
