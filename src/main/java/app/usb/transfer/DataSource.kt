package app.usb.transfer

import android.content.Context
import base.InterfaceSelector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import request.RequestConfig
import model.DeviceInfo
import model.Command
import model.FileRef
import model.ItemRef
import model.ItemData
import model.Message
import model.PageItem
import model.Session
import model.Status
import model.Token
import model.HistoryQuery
import model.SettingsData

internal class DataSource(
    context: Context,
    val dispatcher: CoroutineDispatcher
) : InterfaceSelector(context, dispatcher) {

    suspend fun loadPages(config: RequestConfig): Result<List<PageItem>> {
        return withContext(dispatcher) {
            val mockPages = listOf(
                PageItem(
                    id = "ID001",
                    alias = "ページ1", 
                    displayText = "最初のページです。ここは重要な情報が含まれています。"
                ),
                PageItem(
                    id = "ID002",
                    alias = "ページ2",
                    displayText = "2番目のページです。詳細な技術情報が記載されています。"
                ),
                PageItem(
                    id = "ID003",
                    alias = "ページ3",
                    displayText = "3番目のページです。ユーザーガイドと操作手順が説明されています。"
                ),
                PageItem(
                    id = "ID004",
                    alias = "ページ4",
                    displayText = "4番目のページです。トラブルシューティング情報を提供します。"
                ),
                PageItem(
                    id = "ID005",
                    alias = "ページ5",
                    displayText = "5番目のページです。追加リソースとリンクが含まれています。"
                )
            )
            
            // フィルタリング（検索クエリがある場合）
            val searchQuery = config.query["q"]
            Result.success(
                when {
                    searchQuery.isNullOrEmpty() -> mockPages
                    else ->
                        mockPages.filter { 
                            it.alias.contains(searchQuery, ignoreCase = true) ||
                            it.displayText.contains(searchQuery, ignoreCase = true)
                        }
                }
            )
        }
    }

    suspend fun loadSettings(config: RequestConfig): Result<SettingsData> {
        return withContext(dispatcher) {
            Result.success(
                SettingsData(
                    theme = "light",
                    language = "ja",
                    notifications = true
                )
            )
        }
    }

    suspend fun syncAll(
        config: RequestConfig,
        device: DeviceInfo,
        history: HistoryQuery,
        item: ItemData,
        settings: SettingsData,
        status: Status,
        itemRef: ItemRef,
        token: Token,
        page: PageItem,
        file: FileRef,
        command: Command,
        message: Message,
        session: Session
    ): Result<SyncResult> {
        return withContext(dispatcher) {
            Result.success(
                SyncResult(
                    success = true,
                    message = "デバイスの同期が完了しました",
                    syncedCount = 1,
                    lastSyncTime = System.currentTimeMillis()
                )
            )
        }
    }

    suspend fun loadAccount(config: RequestConfig, device: DeviceInfo): Result<AccountInfo> {
        return withContext(dispatcher) {
            Result.success(
                AccountInfo(
                    id = device.id,
                    name = "Test Account",
                    email = "test@example.com"
                )
            )
        }
    }

    suspend fun loadHistory(config: RequestConfig, history: HistoryQuery): Result<List<HistoryItem>> {
        return withContext(dispatcher) {
            Result.success(
                listOf(
                    HistoryItem(id = "1", action = "Login", timestamp = System.currentTimeMillis()),
                    HistoryItem(id = "2", action = "Sync", timestamp = System.currentTimeMillis() - 3600000),
                    HistoryItem(id = "3", action = "Update", timestamp = System.currentTimeMillis() - 7200000)
                )
            )
        }
    }

    suspend fun saveItem(config: RequestConfig, item: ItemData): Result<SaveResult> {
        return withContext(dispatcher) {
            Result.success(
                SaveResult(
                    success = true,
                    id = item.id
                )
            )
        }
    }

    suspend fun saveSettings(config: RequestConfig, settings: SettingsData): Result<SaveResult> {
        return withContext(dispatcher) {
            Result.success(
                SaveResult(
                    success = true,
                    id = "settings"
                )
            )
        }
    }

    suspend fun updateStatus(config: RequestConfig, status: Status): Result<StatusResult> {
        return withContext(dispatcher) {
            Result.success(
                StatusResult(
                    success = true,
                    message = "ステータスが更新されました"
                )
            )
        }
    }

    suspend fun deleteItem(config: RequestConfig, itemRef: ItemRef): Result<DeleteResult> {
        return withContext(dispatcher) {
            Result.success(
                DeleteResult(
                    success = true,
                    deletedCount = 1
                )
            )
        }
    }

    suspend fun refreshToken(config: RequestConfig, token: Token): Result<Token> {
        return withContext(dispatcher) {
            Result.success(token)
        }
    }

    suspend fun fetchDetails(config: RequestConfig, page: PageItem): Result<PageDetails> {
        return withContext(dispatcher) {
            Result.success(
                PageDetails(
                    pageId = "example",
                    additionalData = mapOf(
                        "author" to "管理者",
                        "lastModified" to System.currentTimeMillis().toString()
                    )
                )
            )
        }
    }

    suspend fun uploadFile(config: RequestConfig, file: FileRef): Result<UploadResult> {
        return withContext(dispatcher) {
            Result.success(
                UploadResult(
                    success = true,
                    url = config.url,
                    message = "ファイルアップロードが完了しました"
                )
            )
        }
    }

    suspend fun sendMessage(config: RequestConfig, command: Command): Result<MessageResult> {
        return withContext(dispatcher) {
            Result.success(
                MessageResult(
                    success = true,
                    messageId = "msg-${command.id}",
                    timestamp = System.currentTimeMillis()
                )
            )
        }
    }

    suspend fun cancelTask(config: RequestConfig, message: Message): Result<TaskResult> {
        return withContext(dispatcher) {
            Result.success(
                TaskResult(
                    success = true,
                    taskId = "task-${message.id}",
                    status = "cancelled"
                )
            )
        }
    }

    suspend fun closeSession(config: RequestConfig, session: Session): Result<SessionResult> {
        return withContext(dispatcher) {
            Result.success(
                SessionResult(
                    success = true,
                    sessionId = "session-123",
                    closedAt = System.currentTimeMillis()
                )
            )
        }
    }
}
