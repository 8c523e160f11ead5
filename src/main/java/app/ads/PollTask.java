/*
 * One poll round: when its timer fires, it asks the owning presenter to re-query the same
 * selection path.
 */
package app.ads;

import java.util.TimerTask;

public class PollTask extends TimerTask
{

    public final SearchResultCallback parent;

    public PollTask(SearchResultCallback searchResultCallback)
    {
        this.parent = searchResultCallback;
    }

    @Override
    public void run()
    {
        parent.owner.pollSelection(parent.selection);
    }
}
