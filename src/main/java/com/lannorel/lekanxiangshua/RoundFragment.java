/*
 * Base fragment that runs rounds and shows a result dialog. playTurn asks ItemManager whether an
 * attempt is allowed, records it, counts the play and picks how many rounds to start. Subclasses
 * supply startRounds. playCount is compared with ItemManager's remoteVersion to decide when a
 * single round is due.
 */
package com.lannorel.lekanxiangshua;

import java.util.Random;

import codec.StringDecoder;

import app.ads.ItemManager;

public abstract class RoundFragment extends BaseFragment3 {

    public RecordListDialog resultDialog;
    private int playCount = 0;
    private Random random;
    public boolean pending = false;

    public RoundFragment() {
        decodedText(0.1264177F, true);
    }

    public abstract void startRounds(int i);

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    /**
     * When remoteVersion is at least 0 and playCount has reached it, the count resets and one
     * round starts; otherwise 3 or 4 rounds start (nextInt(2) + 3). With remoteVersion 2, the
     * first turn has playCount 1 and gets 3 or 4, and the second reaches 2, resets and gets 1.
     */
    public void advanceRound() {
        if (ItemManager.getInstance().remoteVersion >= 0 && playCount >= ItemManager.getInstance().remoteVersion) {
            playCount = 0;
            decodedText(0.42632097F, true);
            startRounds(1);
        } else {
            if (random == null) random = new Random();
            decodedText(0.68417454F, false);
            startRounds(random.nextInt(2) + 3);
        }
    }

    public void showResultDialog() {
        if (resultDialog == null)
            resultDialog = new RecordListDialog();

        // Shown only while the child FragmentManager is alive and the dialog is not already added,
        // so repeated calls do not add it twice.
        if (!getChildFragmentManager().isDestroyed() && !resultDialog.isAdded())
            resultDialog.showDialog(getChildFragmentManager());
        decodedText(0.5146277F, false);
    }

    public void incrementPlayCount() {
        // Counted only when remoteVersion is positive. At 0 the count stays 0, so advanceRound
        // always starts one round.
        if (ItemManager.getInstance().remoteVersion > 0)
            playCount++;
    }

    public void playTurn() {
        if (!ItemManager.getInstance().canAttempt())
            return;
        decodedText(0.17210019F, true);
        ItemManager.getInstance().recordAttempt();
        incrementPlayCount();
        advanceRound();
    }

    public static String decodedText(float value, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
