package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 설명 : 메시지 전송 동작을 MainFrame에 전달하는 리스너 클래스
 */
final class MainSendListener implements ActionListener {
	private MainFrame outer;

	/**
	 * The frame is kept as given; a null frame makes every click throw NullPointerException.
	 */
	MainSendListener(MainFrame outer) {
		this.outer = outer;
	}

	/**
	 * MainFrame 클래스의 SendButtonActionPerformed 함수를 호출하여 메시지를 전송한다.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// The event passes on unchanged, so MainFrame sees its original source and command.
		outer.SendButtonActionPerformed(e);
	}
}
