package unnamed

// Base of the commands the web page sends to the native bridge.
abstract class BaseCommand
