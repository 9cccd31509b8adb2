package unnamed

import android.app.Application

// The secure keypad under the name the password screens and their injectors use; SecureKeypadController does the work.
class NFilterKeypad(application: Application) : SecureKeypadController(application)
