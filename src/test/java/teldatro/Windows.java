package teldatro;

import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Function;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** Closes the windows that the code under test opens, as a user would. */
final class Windows {
    private Windows() {}

    /** What is seen in the first window of the type to show, closed as soon as it shows. */
    static <T extends Window, R> CompletableFuture<R> closeWhenShown(Class<T> type, Function<T, R> seen) {
        return CompletableFuture.supplyAsync(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (type.isInstance(w) && w.isShowing()) {
                        R r = seen.apply(type.cast(w));
                        w.dispose();
                        return r;
                    }
                }
                LockSupport.parkNanos(10_000_000);
            }
        }, r -> new Thread(r).start());
    }

    /** The caption and text of the next message box, which is closed. */
    static CompletableFuture<String> closeMessageBox() {
        return closeWhenShown(JDialog.class,
                box -> box.getTitle() + ": " + ((JOptionPane) box.getContentPane().getComponent(0)).getMessage());
    }

    static <R> R get(CompletableFuture<R> seen) throws Exception {
        return seen.get(10, TimeUnit.SECONDS);
    }
}
