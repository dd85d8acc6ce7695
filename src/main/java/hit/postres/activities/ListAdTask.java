/*
 * Timer task for the list screen that posts a ListAdLoader to the activity's UI thread each time
 * it fires.
 */
package hit.postres.activities;

import java.util.TimerTask;

public class ListAdTask extends TimerTask {

    final PostresListActivity activity;

    public ListAdTask(PostresListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ListAdLoader(this));
    }
}
