/*
 * Keeps the CalculatorPanel's input in step with its expression field: each insertion, removal or
 * attribute change in the expression document passes the field's whole current text to
 * updateInputFromExpression.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

//*************************************************************************************************************************************************************
//
//
// ExpressionChangeListener - document listener for expression text document.
//

final class ExpressionChangeListener implements DocumentListener
{
   // reference to the host's CalculatorPanel:
   private CalculatorPanel calculator;

   // constructor:
   ExpressionChangeListener(CalculatorPanel calculator)
   {
      // Must be non-null, because every callback below dereferences it.
      this.calculator = calculator;
   } // ExpressionChangeListener constructor

   
   @Override
   public final void insertUpdate(DocumentEvent e) 
   {
      // Reads the full field text instead of the event's changed range, so the update always sees
      // the whole expression after the edit.
      calculator.updateInputFromExpression(calculator.expressionField.getText());
   } // insertUpdate
   
   
   @Override
   public final void removeUpdate(DocumentEvent e) 
   {
      calculator.updateInputFromExpression(calculator.expressionField.getText());
   } // removeUpdate
   
   
   @Override
   public final void changedUpdate(DocumentEvent e) {
      // Attribute-only changes leave the text as it was, yet still trigger the same update.
      calculator.updateInputFromExpression(calculator.expressionField.getText());
   } // changedUpdate
   
} // ExpressionChangeListener


//
//
// END OF CLASS DEFINITION.
//*************************************************************************************************************************************************************
