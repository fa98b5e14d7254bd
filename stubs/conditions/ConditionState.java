package conditions;

// Stand-in for a named, numbered state constant of the coroutine runtime.
public final class ConditionState {
    public final String name;
    public final int ordinal;

    public ConditionState(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
