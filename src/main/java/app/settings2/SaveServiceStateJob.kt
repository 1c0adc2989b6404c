/*
 * Writes the enabled flag through the view model's repository when invoked.
 */
package app.settings2

class SaveServiceStateJob(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.repository.saveServiceState(enabled)
    }
}
