/*
 * Holds the question text, expected answer and hint as final fields; this class has no
 * answer-checking logic.
 */
package quizdata;

/**
 * One typed-answer question of the Verse Game, with the answer (matched ignoring case) and a hint.
 */
public final class QuizQuestion {
    public final String question;
    public final String answer;
    public final String hint;

    public QuizQuestion(String question, String answer, String hint) {
        this.question = question;
        this.answer = answer;
        this.hint = hint;
    }
}
