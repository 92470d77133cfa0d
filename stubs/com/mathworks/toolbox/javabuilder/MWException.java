package com.mathworks.toolbox.javabuilder;

import java.rmi.RemoteException;

/** Stand-in for the MATLAB Runtime: see README. */
public class MWException extends RemoteException {
   public MWException(String message) {
      super(message);
   }
}
