package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** Stand-in for the MATLAB Runtime: see README. */
public interface Poolable extends Remote {
}
