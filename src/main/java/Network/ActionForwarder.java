package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//*************************************************************************************************************************************************************
//
//
// ActionForwarder - forwards action events to the host CategoryPanel
//

final class ActionForwarder implements ActionListener
{
   // reference to the host's CategoryPanel:
   private CategoryPanel categoryPanel;

   
   // constructor:
   ActionForwarder(CategoryPanel cPanel) {
      // One forwarder can serve several sources, all sent to the same panel.
      this.categoryPanel = cPanel;
   } // ActionForwarder constructor
   
   
   // event handler:
   @Override
   public final void actionPerformed(ActionEvent e) {
      // The event is dropped: handleAction takes no argument, so every source wired here is
      // handled the same way.
      categoryPanel.initTable();
   } // actionPerformed
   
} // ActionForwarder


//       
//
// END OF CLASS DEFINITION.
//*************************************************************************************************************************************************************
