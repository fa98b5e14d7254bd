package com.smart.cross9.bible;

import com.smart.cross9.bible_rsv.completed.RevisedStandardChartActivity;

/**
 * Completion chart of one Good News book: the same donut screen as the RSV one, fed with the
 * "chapterName" and "percentCompleted" extras of a progress row.
 */
public class ChartActivity extends RevisedStandardChartActivity {
}
