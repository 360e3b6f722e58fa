package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Swing action that closes the window it was built with, adding no logic of its own.
 */
final class ActionRelay1
extends AbstractAction
{
	private NetworkWindow	network;
	
	
	private ActionRelay1(NetworkWindow network)
	{
		super();
		this.network = network;
	}
	
	
	// Package-visible entry point that delegates to the private constructor
	ActionRelay1(NetworkWindow network, byte unused)
	{
		this(network);
	}
	
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		this.network.dispose();
	}
}
