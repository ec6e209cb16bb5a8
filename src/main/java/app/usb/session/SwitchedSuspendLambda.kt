package app.usb.session

class SwitchedSuspendLambda(
    private val repository: ReaderHandle,
    private val variant: Int
) {

    // Every variant performs the same read on the repository.
    suspend operator fun invoke(): Any? {
        return repository.read()
    }
}
