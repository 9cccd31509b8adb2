package unnamed

// Base of the results an activity or dialog hands back.
abstract class BaseOutcome
