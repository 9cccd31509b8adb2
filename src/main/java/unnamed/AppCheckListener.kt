package unnamed

interface AppCheckListener
