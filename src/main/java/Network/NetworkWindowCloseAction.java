package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Swing action that closes the window it was built with, adding no logic of its own.
 */
final class NetworkWindowCloseAction
extends AbstractAction
{
	private NetworkWindow	network;
	
	
	private NetworkWindowCloseAction(NetworkWindow network)
	{
		super();
		this.network = network;
	}
	
	
	// Package-visible entry point that delegates to the private constructor
	NetworkWindowCloseAction(NetworkWindow network, byte unused)
	{
		this(network);
	}
	
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		this.network.dispose();
	}
}
