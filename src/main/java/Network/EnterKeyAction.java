package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

//*************************************************************************************************************************************************************
//
//
// EnterKeyAction - "Enter" keystroke action.
//

final class EnterKeyAction extends AbstractAction
{
   // reference to the hosting CalculatorPanel:
   private CalculatorPanel calculator;


   // public constructor:
   public EnterKeyAction (CalculatorPanel calculator, String name)
   {
      super(name);
      this.calculator = calculator;
      // Key bindings deliver this value as the event's action command, which actionPerformed
      // compares against "ENTER".
      this.putValue(ACTION_COMMAND_KEY, name);   // name is the name of the ActionCommand/key
   } // EnterKeyAction constructor
   
   
   // ActionListener interface method:
   @Override
   public final void actionPerformed(ActionEvent e) {
      String action = e.getActionCommand();
      // With any other name this action does nothing.
      if (action.equals("ENTER")) {
         // Whitespace-only counts as empty. Order: an empty input field goes to handleInput.
         // Otherwise an empty expression only moves focus there. Only when both have text is
         // handleSequence run.
         if ( calculator.inputField.getText().trim().isEmpty() )
            calculator.handleInput(null);
         else // inputFieldText is non-empty
            if ( calculator.expressionField.getText().trim().isEmpty() )   
               calculator.expressionField.requestFocus();
            else // expressionFieldText is non-empty
               calculator.handleSequence(null);
      }
   } // actionPerformed
   
} // EnterKeyAction


//       
//
// END OF CLASS DEFINITION.
//*************************************************************************************************************************************************************
