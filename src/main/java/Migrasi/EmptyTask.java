/*
 * A Runnable whose run method does nothing when it is called.
 */
package Migrasi;

final class EmptyTask implements Runnable {

    @Override
    public final void run() {
    }
}
