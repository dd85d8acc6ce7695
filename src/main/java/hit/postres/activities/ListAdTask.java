package hit.postres.activities;

import java.util.TimerTask;

/**
 * Timer task. Timers run off the UI thread, so the ad load is handed to the UI thread.
 */
public class ListAdTask extends TimerTask {

    final PostresListActivity activity;

    public ListAdTask(PostresListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Runnable runnable = new ListAdLoader(this);

        this.activity.runOnUiThread(runnable);
    }
}
