/*
 * Checks Venue's entry points by comparing each result with the text MWMCR writes into every
 * output slot: the function name followed by Arrays.deepToString of the inputs. Parallel tables of
 * names, output counts and input counts drive a reflective loop over the three call forms. Other
 * tests cover the constructors, main, dispose, disposeAllInstances and a call through RMI.
 */
package CydeVan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VenueTest {
   /**
    * Index f in all three arrays is one function; ven3DGetMaxLOD takes no inputs, so its call text
    * is "ven3DGetMaxLOD[]".
    */
   private static final String[] sNames = {"MCORE_cleanAFace", "MCORE_mergeFaces", "ven3DGetAnAreaLinRecPointsV2",
      "ven3DGetAnAreaNonLinRecPointsV2", "ven3DGetAnAreaNonLinRecPointsV3", "ven3DGetMaxLOD"};
   private static final int[] sNargout = {2, 1, 3, 3, 3, 1};
   private static final int[] sNargin = {1, 2, 5, 4, 6, 0};

   /**
    * Each input is a distinct two-element double array, so inputs(2) prints as "[[0.0, 0.5], [1.0,
    * 0.5]]".
    */
   private static Object[] inputs(int count) {
      Object[] rhs = new Object[count];
      for (int i = 0; i < count; i++) {
         rhs[i] = new double[]{i, 0.5};
      }
      return rhs;
   }

   private static void assertFails(Venue venue) {
      try {
         // ven3DGetMaxLOD(1) needs no inputs, so the only check it can fail is the disposed check
         // in MWMCR.call.
         venue.ven3DGetMaxLOD(1);
         fail("call after dispose");
      } catch (MWException expected) {
      }
   }

   @Test
   public void startsFromDefaultsFolderAndOptions() throws Exception {
      String folder = Files.createTempDirectory("ctf").toString();
      for (Venue venue : new Venue[]{new Venue(), new Venue(folder), new Venue(new MWComponentOptions())}) {
         assertEquals("ven3DGetMaxLOD[]", venue.ven3DGetMaxLOD(1)[0]);
         venue.dispose();
      }
      try {
         // This folder is never created, so the constructor is expected to throw MWException.
         new Venue(folder + "/missing");
         fail("missing CTF folder");
      } catch (MWException expected) {
      }
   }

   @Test
   public void mainPrintsTheCallOrItsError() {
      PrintStream out = System.out, err = System.err;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed, true));
      // Both streams go into one buffer, so an error printed to either stream is seen; the finally
      // block restores the console.
      System.setErr(new PrintStream(printed, true));
      try {
         Venue.main(new String[]{"face1"});
         assertEquals("MCORE_cleanAFace[face1]", printed.toString().trim());
         printed.reset();
         // Two arguments are more than MCORE_cleanAFace's one input.
         Venue.main(new String[]{"face1", "face2"});
         assertTrue(printed.toString(), printed.toString().contains("MWException: Too many input arguments"));
      } finally {
         System.setOut(out);
         System.setErr(err);
      }
   }

   @Test
   public void everyFunctionAnswersInEachCallForm() throws Exception {
      Venue venue = new Venue();
      for (int f = 0; f < sNames.length; f++) {
         String name = sNames[f];
         Object[] rhs = inputs(sNargin[f]);
         String call = name + Arrays.deepToString(rhs);
         Object[] expected = new Object[sNargout[f]];
         // Every output slot holds the same call text.
         Arrays.fill(expected, call);
         Method nargoutForm = Venue.class.getMethod(name, int.class, Object[].class);
         assertArrayEquals(name, expected, (Object[])nargoutForm.invoke(venue, sNargout[f], rhs));
         // Each wrong case has one extra input or one extra output; passing the Object[] to invoke
         // spreads it as the method's two arguments.
         for (Object[] wrong : new Object[][]{{sNargout[f], inputs(sNargin[f] + 1)}, {sNargout[f] + 1, rhs}}) {
            try {
               nargoutForm.invoke(venue, wrong);
               fail(name + " took too many arguments");
            } catch (InvocationTargetException e) {
               // Reflection wraps the thrown MWException, so the test checks the cause.
               assertTrue(e.getCause() instanceof MWException);
            }
         }
         Object[] lhs = new Object[sNargout[f]];
         Venue.class.getMethod(name, Object[].class, Object[].class).invoke(venue, lhs, rhs);
         assertArrayEquals(name, expected, lhs);
         // Arrays.asList gives a fixed-size list that still supports set, which MWMCR.invoke uses
         // to fill it.
         List<Object> lhsList = Arrays.asList(new Object[sNargout[f]]);
         Venue.class.getMethod(name, List.class, List.class).invoke(venue, lhsList, Arrays.asList(rhs));
         assertEquals(name, Arrays.asList(expected), lhsList);
      }
      venue.dispose();
   }

   @Test
   public void disposeStopsOneInstanceAndDisposeAllEvery() throws Exception {
      Venue venue = new Venue();
      venue.dispose();
      assertFails(venue);
      Venue first = new Venue(), second = new Venue();
      Venue.disposeAllInstances();
      assertFails(first);
      assertFails(second);
   }

   @Test
   public void servesVenueOverRmi() throws Exception {
      System.setProperty("java.rmi.server.hostname", "127.0.0.1");
      Venue venue = new Venue();
      // Port 0 lets the system pick any free port; the cast needs Venue to implement VenueRemote.
      VenueRemote remote = (VenueRemote)UnicastRemoteObject.exportObject(venue, 0);
      try {
         assertArrayEquals(new Object[]{"MCORE_mergeFaces[[1.0, 2.0], [3.0]]"},
            remote.MCORE_mergeFaces(1, new double[]{1, 2}, new double[]{3}));
         try {
            remote.ven3DGetMaxLOD(1, 1.0);
            fail("too many inputs over RMI");
         } catch (RemoteException expected) {
         }
      } finally {
         UnicastRemoteObject.unexportObject(venue, true);
         venue.dispose();
      }
   }
}
