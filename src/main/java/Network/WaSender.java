package Network;

/** Cool-down of the manual WhatsApp report send, in seconds. */
public class WaSender {
    public static int countDownKirimWaDefault = 30;
    public static int countDownKirimWa = countDownKirimWaDefault;
}
