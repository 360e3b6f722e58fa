package Network;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

//*************************************************************************************************************************************************************
//
//
// KeyCommand (ENUM) - evoked by a key invoked keystroke - typically handled by an action.
//

enum CalculatorPanelKeyCommand 
{
   /**
    * Modifier 0 binds the bare key with no Shift, Ctrl or Alt. Each name string matches its
    * constant, so getName() and toString() equal name().
    */
   ENTER ("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)), // these are the ENUM constants. The other parameters ...
   ESC (  "ESC",   KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)); // ... are utilized to instantiate each constant object.
   
   private final String name;
   private final KeyStroke keyStroke;
   
   // constructor:
   private CalculatorPanelKeyCommand(String name, KeyStroke keyStroke) {
      this.name = name;
      this.keyStroke = keyStroke;
   } // KeyCommand constructor
   
   public final String getName() {
      return name;
   } // getName
   
   public final KeyStroke getKeyStroke() {
      return keyStroke;
   } // getKeyStroke
   
   /**
    * Returns the stored string, e.g. "ENTER", which is what EnterKeyAction compares against.
    */
   @Override
   public final String toString() {
      return name;
   } // toString
   
} // KeyCommand (ENUM)


//
//
// END OF ENUM DEFINITION.
//*************************************************************************************************************************************************************
