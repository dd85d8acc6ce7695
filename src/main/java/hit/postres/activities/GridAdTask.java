/*
 * Timer task for the grid screen that moves ad loading onto the UI thread by posting a
 * GridAdLoader.
 */
package hit.postres.activities;

import java.util.TimerTask;

public class GridAdTask extends TimerTask {

    final PostresGridActivity activity;

    public GridAdTask(PostresGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new GridAdLoader(this));
    }
}
