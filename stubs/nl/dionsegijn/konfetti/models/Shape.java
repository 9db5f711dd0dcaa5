package nl.dionsegijn.konfetti.models;

/**
 * Stand-in for the confetti library's particle shapes (the library is not served by any registry).
 */
public enum Shape {
    RECT,
    CIRCLE
}
