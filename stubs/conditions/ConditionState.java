package conditions;

// Stand-in for a named, numbered state constant of the coroutine runtime; nothing reads its name
// or number.
public final class ConditionState {
    public ConditionState(String name, int ordinal) {
    }
}
