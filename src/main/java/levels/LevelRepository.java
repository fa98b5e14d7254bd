/*
 * Builds a new list of five levels, three questions each, on every call to getLevels. A caller may
 * change what it receives without affecting the next call. Each question carries its answer and a
 * hint, and the helper wraps the questions of one level.
 */
package levels;

import java.util.ArrayList;
import java.util.Arrays;

import quizdata.QuizLevel;
import quizdata.QuizQuestion;

/**
 * The Verse Game's levels, built in code. The list index is the level number stored in
 * "QuizPrefs", so the order never changes.
 */
public final class LevelRepository {
    /**
     * Private, so the class is only reached through its static methods.
     */
    private LevelRepository() {
    }

    /**
     * Returns a raw ArrayList whose elements are QuizLevel, so callers must cast each element to
     * that type.
     */
    public static ArrayList getLevels() {
        ArrayList levels = new ArrayList<>();
        // Index 0 is this first level. New levels belong at the end, because inserting one earlier
        // would move every later level to a new index.
        levels.add(level(
                new QuizQuestion("Who built the ark?", "Noah", "He took the animals in two by two (Genesis 6)"),
                new QuizQuestion("What was the name of the first man?", "Adam", "He named the animals (Genesis 2)"),
                new QuizQuestion("Who was swallowed by a great fish?", "Jonah", "A prophet sent to Nineveh")));
        levels.add(level(
                new QuizQuestion("Who led the Israelites out of Egypt?", "Moses", "He was found in a basket by the river"),
                new QuizQuestion("Which giant did David defeat?", "Goliath", "A Philistine of Gath (1 Samuel 17)"),
                new QuizQuestion("In which town was Jesus born?", "Bethlehem", "The city of David (Luke 2)")));
        levels.add(level(
                new QuizQuestion("Who was thrown into the den of lions?", "Daniel", "He prayed three times a day (Daniel 6)"),
                new QuizQuestion("What is the first book of the Bible?", "Genesis", "It begins: In the beginning"),
                new QuizQuestion("Who denied Jesus three times?", "Peter", "The cock crew (Matthew 26)")));
        levels.add(level(
                new QuizQuestion("Who was the wife of Abraham?", "Sarah", "Her name was once Sarai"),
                new QuizQuestion("In which river was Jesus baptized?", "Jordan", "John baptized there (Mark 1)"),
                new QuizQuestion("What did God create on the first day?", "Light", "Let there be ... (Genesis 1)")));
        levels.add(level(
                new QuizQuestion("Who was the mother of Samuel?", "Hannah", "She prayed for a son at Shiloh"),
                new QuizQuestion("Who was sold into Egypt by his brothers?", "Joseph", "He had a coat of many colours"),
                new QuizQuestion("Who was the first king of Israel?", "Saul", "A son of Kish, anointed by Samuel")));
        return levels;
    }

    /**
     * Copies the varargs into a new ArrayList, because Arrays.asList alone gives a fixed-size list
     * backed by the array.
     */
    private static QuizLevel level(QuizQuestion... questions) {
        return new QuizLevel(new ArrayList<>(Arrays.asList(questions)));
    }
}
