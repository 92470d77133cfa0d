/*
 * Declares the varargs nargout form of each of Venue's six routines, plus dispose, as a Poolable
 * interface throwing RemoteException instead of MWException. Venue implements it, giving callers
 * that use VenueRemote one uniform calling surface.
 */
package CydeVan;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface VenueRemote extends Poolable {
   Object[] MCORE_cleanAFace(int nargout, Object... rhs) throws RemoteException;

   Object[] MCORE_mergeFaces(int nargout, Object... rhs) throws RemoteException;

   Object[] ven3DGetAnAreaLinRecPointsV2(int nargout, Object... rhs) throws RemoteException;

   Object[] ven3DGetAnAreaNonLinRecPointsV2(int nargout, Object... rhs) throws RemoteException;

   Object[] ven3DGetAnAreaNonLinRecPointsV3(int nargout, Object... rhs) throws RemoteException;

   Object[] ven3DGetMaxLOD(int nargout, Object... rhs) throws RemoteException;

   /**
    * Venue's implementation also removes the instance from its static registry.
    */
   void dispose() throws RemoteException;
}
