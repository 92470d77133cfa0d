/*
 * Exposes six numerical routines held in a packaged component by forwarding each Java call to an
 * MWMCR runtime instance held in the inherited fMCR field. Each routine has three overloads, all
 * passing the input list, the output list and a fixed MWFunctionSignature built once in the static
 * block to fMCR.invoke. Every instance joins a shared static registry when constructed and leaves
 * it on dispose, so disposeAllInstances can release whatever is still live. All registry access is
 * synchronized on Venue.class.
 */
package CydeVan;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Venue extends MWComponentInstance<Venue> implements VenueRemote {
   /**
    * Registry of instances not yet disposed, filled by the private constructor and emptied by
    * dispose or disposeAllInstances, always under the Venue.class lock.
    */
   private static final Set<Disposable> sInstances = new HashSet<Disposable>();
   /**
    * Set only once, in the static block at the end of the class, which runs at class
    * initialization before any constructor or main can use it.
    */
   private static final MWFunctionSignature sMCORE_cleanAFaceSignature;
   private static final MWFunctionSignature sMCORE_mergeFacesSignature;
   private static final MWFunctionSignature sVen3DGetAnAreaLinRecPointsV2Signature;
   private static final MWFunctionSignature sVen3DGetAnAreaNonLinRecPointsV2Signature;
   private static final MWFunctionSignature sVen3DGetAnAreaNonLinRecPointsV3Signature;
   private static final MWFunctionSignature sVen3DGetMaxLODSignature;

   /**
    * Every public constructor funnels through here, so each instance, whatever its options, is
    * registered for disposeAllInstances.
    */
   private Venue(MWMCR mcr) throws MWException {
      super(mcr);
      synchronized(Venue.class) {
         sInstances.add(this);
      }
   }

   /**
    * Uses the factory's default component options.
    */
   public Venue() throws MWException {
      this(D3Export9MCRFactory.newInstance());
   }

   // Uses the given directory both as CTF source and as extraction location
   private static MWComponentOptions getPathToComponentOptions(String path) {
      return new MWComponentOptions(new MWCtfExtractLocation(path), new MWCtfDirectorySource(path));
   }

   /**
    * The options from getPathToComponentOptions make the one directory serve as both CTF source
    * and extraction location.
    */
   public Venue(String path) throws MWException {
      this(D3Export9MCRFactory.newInstance(getPathToComponentOptions(path)));
   }

   public Venue(MWComponentOptions options) throws MWException {
      this(D3Export9MCRFactory.newInstance(options));
   }

   /**
    * The finally block removes the instance from the registry even when the runtime's dispose
    * throws, so a failed dispose never leaves a stale entry.
    */
   public void dispose() {
      try {
         super.dispose();
      } finally {
         synchronized(Venue.class) {
            sInstances.remove(this);
         }
      }

   }

   /**
    * Runs the component directly with the cleanAFace signature and the command-line arguments,
    * using a bare runtime rather than a Venue. Any error is printed and not rethrown.
    */
   public static void main(String[] args) {
      try {
         MWMCR mcr = D3Export9MCRFactory.newInstance();
         mcr.runMain(sMCORE_cleanAFaceSignature, args);
         mcr.dispose();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public static void disposeAllInstances() {
      // Java monitors are reentrant, so each dispose() can take the Venue.class lock again inside
      // this block without deadlocking.
      synchronized(Venue.class) {
         // Iterate over a copy, since dispose() removes the instance from the set
         Iterator<Disposable> iterator = new ArrayList<Disposable>(sInstances).iterator();

         while(iterator.hasNext()) {
            iterator.next().dispose();
         }

         sInstances.clear();
      }
   }

   /**
    * The caller supplies the output list. Its size sets how many outputs are requested, and the
    * results are written into it.
    */
   public void MCORE_cleanAFace(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sMCORE_cleanAFaceSignature);
   }

   /**
    * Arrays.asList writes through to the backing array, so outputs stored by invoke land in the
    * caller's lhs array.
    */
   public void MCORE_cleanAFace(Object[] lhs, Object[] rhs) throws MWException {
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sMCORE_cleanAFaceSignature);
   }

   /**
    * Allocates an output array of length nargout and returns it after the call. For example,
    * nargout 2 asks for both outputs cleanAFace declares, and nargout 1 asks for only the first.
    * getRhsCompat adapts the varargs inputs to the signature before invoking.
    */
   public Object[] MCORE_cleanAFace(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sMCORE_cleanAFaceSignature), sMCORE_cleanAFaceSignature);
      return lhs;
   }

   /**
    * Same three-overload pattern as cleanAFace. Per its signature, mergeFaces takes two inputs and
    * yields one output.
    */
   public void MCORE_mergeFaces(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sMCORE_mergeFacesSignature);
   }

   public void MCORE_mergeFaces(Object[] lhs, Object[] rhs) throws MWException {
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sMCORE_mergeFacesSignature);
   }

   public Object[] MCORE_mergeFaces(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sMCORE_mergeFacesSignature), sMCORE_mergeFacesSignature);
      return lhs;
   }

   /**
    * The signature declares five inputs and up to three outputs.
    */
   public void ven3DGetAnAreaLinRecPointsV2(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sVen3DGetAnAreaLinRecPointsV2Signature);
   }

   public void ven3DGetAnAreaLinRecPointsV2(Object[] lhs, Object[] rhs) throws MWException {
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sVen3DGetAnAreaLinRecPointsV2Signature);
   }

   public Object[] ven3DGetAnAreaLinRecPointsV2(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sVen3DGetAnAreaLinRecPointsV2Signature), sVen3DGetAnAreaLinRecPointsV2Signature);
      return lhs;
   }

   /**
    * The signature declares four inputs and up to three outputs.
    */
   public void ven3DGetAnAreaNonLinRecPointsV2(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sVen3DGetAnAreaNonLinRecPointsV2Signature);
   }

   public void ven3DGetAnAreaNonLinRecPointsV2(Object[] lhs, Object[] rhs) throws MWException {
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sVen3DGetAnAreaNonLinRecPointsV2Signature);
   }

   public Object[] ven3DGetAnAreaNonLinRecPointsV2(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sVen3DGetAnAreaNonLinRecPointsV2Signature), sVen3DGetAnAreaNonLinRecPointsV2Signature);
      return lhs;
   }

   /**
    * The signature declares six inputs and up to three outputs.
    */
   public void ven3DGetAnAreaNonLinRecPointsV3(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sVen3DGetAnAreaNonLinRecPointsV3Signature);
   }

   public void ven3DGetAnAreaNonLinRecPointsV3(Object[] lhs, Object[] rhs) throws MWException {
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sVen3DGetAnAreaNonLinRecPointsV3Signature);
   }

   public Object[] ven3DGetAnAreaNonLinRecPointsV3(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sVen3DGetAnAreaNonLinRecPointsV3Signature), sVen3DGetAnAreaNonLinRecPointsV3Signature);
      return lhs;
   }

   /**
    * The signature declares no inputs and one output, so the usual form is ven3DGetMaxLOD(1) with
    * no further arguments.
    */
   public void ven3DGetMaxLOD(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sVen3DGetMaxLODSignature);
   }

   public void ven3DGetMaxLOD(Object[] lhs, Object[] rhs) throws MWException {
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sVen3DGetMaxLODSignature);
   }

   public Object[] ven3DGetMaxLOD(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sVen3DGetMaxLODSignature), sVen3DGetMaxLODSignature);
      return lhs;
   }

   static {
      // Each signature gives the number of outputs, whether outputs vary, the function's name, the
      // number of inputs and whether inputs vary.
      sMCORE_cleanAFaceSignature = new MWFunctionSignature(2, false, "MCORE_cleanAFace", 1, false);
      // Every signature declares fixed, not variable, input and output counts, so each entry point
      // accepts exactly that many arguments.
      sMCORE_mergeFacesSignature = new MWFunctionSignature(1, false, "MCORE_mergeFaces", 2, false);
      sVen3DGetAnAreaLinRecPointsV2Signature = new MWFunctionSignature(3, false, "ven3DGetAnAreaLinRecPointsV2", 5, false);
      sVen3DGetAnAreaNonLinRecPointsV2Signature = new MWFunctionSignature(3, false, "ven3DGetAnAreaNonLinRecPointsV2", 4, false);
      sVen3DGetAnAreaNonLinRecPointsV3Signature = new MWFunctionSignature(3, false, "ven3DGetAnAreaNonLinRecPointsV3", 6, false);
      sVen3DGetMaxLODSignature = new MWFunctionSignature(1, false, "ven3DGetMaxLOD", 0, false);
   }
}
