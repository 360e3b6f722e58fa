package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

//*************************************************************************************************************************************************************
//
//
// ForwardingActionA - simply forwarding the event to the host CategoryPanel
//

final class ForwardingActionA extends AbstractAction
{
   // reference to the hosting CategoryPanel:
   private CategoryPanel categoryPanel;
   

   // package-private constructor:
   ForwardingActionA (CategoryPanel cPanel) {
      this.categoryPanel = cPanel;
   } // ForwardingActionA constructor
   
   
   // event handler
   @Override
   public final void actionPerformed(ActionEvent e) {
      // The event is passed on unchanged, so dispatchA can tell sources apart by its command or
      // source.
      CategoryPanel.deletePerformed(categoryPanel, e); 
   } // actionPerformed
   
} // ForwardingActionA


//
//
// END OF CLASS DEFINITION.
//*************************************************************************************************************************************************************
