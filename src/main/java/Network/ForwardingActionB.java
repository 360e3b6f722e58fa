package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

//*************************************************************************************************************************************************************
//
//
// ForwardingActionB - simply forwarding the event to the host CategoryPanel
//

final class ForwardingActionB extends AbstractAction
{
   // reference to the hosting CategoryPanel:
   private CategoryPanel categoryPanel;
   

   // package-private constructor:
   ForwardingActionB (CategoryPanel categoryPanel) {
      this.categoryPanel = categoryPanel;
   } // ForwardingActionB constructor
   
   
   // event handler:
   @Override
   public final void actionPerformed(ActionEvent e) {
      // The event is passed on unchanged, so dispatchB can tell sources apart by its command or
      // source.
      CategoryPanel.addPerformed(categoryPanel, e); 
   } // actionPerformed
   
} // ForwardingActionB


//
//
// END OF CLASS DEFINITION.
//*************************************************************************************************************************************************************
