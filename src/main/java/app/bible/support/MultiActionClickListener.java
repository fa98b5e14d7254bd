package app.bible.support;

import android.content.Intent;
import android.view.View;

import app.readings.ui.ReadingSectionsAdapter;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.quiz.BibleGamesActivity;
import com.smart.cross9.quiz.FiftyMainActivity;
import com.smart.cross9.quiz.ResultFiftyMainActivity;
import com.smart.cross9.readings.ReadingMainActivity;

/**
 * One listener shared by four screens. The mode fixes the type target must have: 0 verse activity,
 * 1 games activity, 2 result screen, any other value a ReadingSectionsAdapter whose host is
 * ReadingMainActivity. A mismatch throws ClassCastException on click.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) target;
                activity.showColorPicker();

                break;
            case 1:
                BibleGamesActivity gamesActivity = (BibleGamesActivity) target;
                // Clicks are ignored while no game is running.
                if (gamesActivity.gameRunning) {
                    gamesActivity.checkAnswer(gamesActivity.choiceButton4.getText().toString(), gamesActivity.choiceButton4);
                }
                break;
            case 2:
                ResultFiftyMainActivity resultActivity = (ResultFiftyMainActivity) target;
                resultActivity.startActivity(new Intent(resultActivity, FiftyMainActivity.class));

                break;
            default:
                ((ReadingMainActivity) ((ReadingSectionsAdapter) target).host).handleRateClick();

                break;
        }
    }

    public MultiActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
