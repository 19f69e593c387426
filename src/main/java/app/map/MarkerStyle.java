package app.map;

/** How a story's marker is drawn, by its status: a green, red or azure pin, or the yellow star for events. */
public enum MarkerStyle {
    CONFIRMED,
    RUMORED,
    EVENT_STAR,
    PUBLISHED
}
