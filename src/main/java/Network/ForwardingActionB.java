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
   

   // private constructor:
   private ForwardingActionB (CategoryPanel categoryPanel) {
      // Reachable only through the package-private constructor below.
      this.categoryPanel = categoryPanel;
   } // ForwardingActionB constructor
   
   
   // event handler:
   @Override
   public final void actionPerformed(ActionEvent e) {
      // The event is passed on unchanged, so dispatchB can tell sources apart by its command or
      // source.
      CategoryPanel.addPerformed(categoryPanel, e); 
   } // actionPerformed
   
   
   // package-private constructor:
   ForwardingActionB(CategoryPanel categoryPanel, byte accessMarker) {
      // The accessMarker value is never read. The extra byte only gives a package-visible
      // signature separate from the private one.
      this(categoryPanel);
   } // packagePrivateConstructor
   
} // ForwardingActionB


//
//
// END OF CLASS DEFINITION.
//*************************************************************************************************************************************************************
