package CydeVan;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Starts runtime instances for the D3Export9 component, whose CTF archive ships on the class path
 * beside this class.
 */
public class D3Export9MCRFactory {
   /**
    * The class and the name "D3Export9" together locate this component's CTF archive.
    */
   public static MWMCR newInstance(MWComponentOptions options) throws MWException {
      return MWMCR.newInstance(options, D3Export9MCRFactory.class, "D3Export9");
   }

   public static MWMCR newInstance() throws MWException {
      return newInstance(new MWComponentOptions());
   }
}
