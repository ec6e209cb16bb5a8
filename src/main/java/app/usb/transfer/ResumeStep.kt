package app.usb.transfer

class ResumeStep(
    private val service: DataSource
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = service.execute()
}
