package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 연결 동작을 MainFrame에 전달하는 리스너 클래스
 */
final class MainConnectListener implements ActionListener {

	private MainFrame outer;

	/**
	 * Stored as given and never reassigned, so every action reaches the same MainFrame.
	 */
	MainConnectListener(MainFrame outer) {
		this.outer = outer;
	}

	/**
	 * MainFrame 클래스의 ConnectButtonActionPerformed 함수를 호출하여 서버와 연결한다.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		outer.ConnectButtonActionPerformed(e);
	}
}
