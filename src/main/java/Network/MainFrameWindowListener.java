package Network;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A window listener implementation for when <code>MainFrame</code> initially opens.
 *
 */
final class MainFrameWindowListener
		extends WindowAdapter 
{

	private MainFrame outer;
	
	
	/**
	 * Creates a listener for the given frame.
	 */
	MainFrameWindowListener(MainFrame frame) 
	{
		outer = frame;	
	}

	
	/**
	 * Does nothing when the window is closing.
	 */
	@Override
	public final void windowClosing(WindowEvent event)
	{
	}
	

	/**
	 *  Refreshes the panels, selects the fourth tab and resets the status text
	 *  when the window opens.
	 */
	@Override
	public final void windowOpened(WindowEvent event)
	{
		// All five panels are refreshed before a tab is selected or the status text is set.
		outer.refreshPanelOne();
		outer.refreshPanelTwo();
		outer.refreshPanelThree();
		outer.refreshPanelFour();
		outer.refreshPanelFive();
		
		// The index is zero-based, so 3 selects the fourth tab.
		outer.tabbedPane.setSelectedIndex(3);
		
		outer.statusLabel.setText(MainFrame.DEFAULT_STATUS);
	}
	

}
