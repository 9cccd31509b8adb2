package unnamed

// The token timer dialog's argument, the same pair TokenEventBinder hands that dialog.
fun timerDialogArgument(): Pair<String, String> =
    StringDecoder.decode(165131890, -1095417395, byteArrayOf(), -1509208398, -1951268218, false) to
        StringCipher.decrypt(788841924, 1138392968, byteArrayOf(), 507197097, false)
