/*
 * Keeps the list it is given, not a copy, so later changes to that list appear in the level.
 */
package quizdata;

import java.util.ArrayList;

/**
 * One level of the Verse Game: the questions played in order.
 */
public final class QuizLevel {
    public final ArrayList<QuizQuestion> questions;

    public QuizLevel(ArrayList<QuizQuestion> questions) {
        this.questions = questions;
    }
}
