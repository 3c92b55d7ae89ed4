package h4;

/**
 * Abstract base that adds nothing to c4.a_2.
 */
public abstract class b_2 extends c4.a_2 {
}
