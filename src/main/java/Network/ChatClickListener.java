package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 설명 : 대화창의 마우스 클릭을 ChatFrame에 전달하는 리스너 클래스
 */
final class ChatClickListener extends MouseAdapter {
	private ChatFrame outer;

	ChatClickListener(ChatFrame outer) {
		this.outer = outer;
	}

	/**
	 * 대화창을 클릭하면 ChatFrame의 DeleteAction 메소드를 호출한다.
	 */
	@Override
	public final void mouseClicked(MouseEvent e) {
		// Every click reaches DeleteAction, whatever the mouse button or click count.
		outer.DeleteAction(e);
	}
}
