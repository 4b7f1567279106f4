/*
 * Each outgoing call is checked: a server reply with rtnCd 3 triggers a three-step renewal against
 * the autoCertification endpoint, and then the original request is sent once more with the new
 * code. intercept reads the whole reply body to decide. Every response it hands back therefore
 * carries a body rebuilt in memory, or comes straight from a later proceed call. Renewal runs
 * under one static lock shared by all instances. A waiting thread can skip its own renewal when
 * the static lastRenewTimestamp has moved past the value it read before sending and the stored
 * code differs from the one it sent. Step outcomes come back as Step1Result and RenewalResult. A
 * failed renewal either returns the failing step's response or throws AccessCodeRenewalException.
 */
package jp.co.syberia.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import jp.co.syberia.SpoApplication;
import jp.co.syberia.model.request.BasePostModel;
import jp.co.syberia.model.request.PostAccessCodeAcquired;
import jp.co.syberia.model.request.PostAutoCetificate;
import jp.co.syberia.model.response.JsonAutoCertificateModel;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.util.EncryptUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * アクセスコード失効時に自動で再生成・リトライするインターセプター。
 * サーバーが rtnCd=3（アクセスコード失効）を返した場合、自動認証フロー
 * （Step1→Step2→Step3）を実行して新しいアクセスコードを取得し、元のリクエストを
 * 1回だけリトライする。
 */
public class AccessCodeRenewInterceptor implements Interceptor {
    private static final String TAG = AccessCodeRenewInterceptor.class.getSimpleName();

    /**
     * スレッドセーフなロック（同時に全リクエストが認証走らないように排他制御）
     */
    private static final ReentrantLock renewLock = new ReentrantLock();

    /**
     * 最後にアクセスコードを再生成した時刻（ミリ秒）。
     * 別スレッドが既に再生成したかを判定するために使用。
     */
    private static volatile long lastRenewTimestamp = 0L;

    /**
     * Used for every renewal request body and for every rebuilt step response, whatever content
     * type the server actually sent.
     */
    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");

    /**
     * Results, case by case: a pass-through proceed; the first reply with its body re-wrapped; the
     * failing renewal step's response; the reply to the single retry; or an IOException, including
     * AccessCodeRenewalException.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Chain realChain = chain;
        Request originalRequest = realChain.request();

        // ScreenTagの取得と削除
        // リクエストヘッダーにScreenTag.HEADER_SCREEN_NAMEが設定されていたら、
        // 判定用に取得してからリクエストヘッダーから削除して元のリクエストを送信
        String screenName = getScreenNameFromRequest(originalRequest);
        // screenName is null when the header is absent, so only tagged requests are rebuilt.
        if (screenName != null) {
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // ScreenTagをリクエストヘッダーから削除
            requestBuilder.removeHeader(ScreenTag.HEADER_SCREEN_NAME);
            originalRequest = requestBuilder.build();
        }

        // SplashActivityからhomeInfoが呼び出される場合、
        // 失効チェックを行わずにそのまま送信する
        if(ScreenTag.SPLASH_ACTIVITY.equals(screenName) && isHomeInfoRequest(originalRequest)) {
            // An expiry reply to the splash screen's homeInfo call reaches the caller unchanged,
            // and no renewal runs for it.
            return realChain.proceed(originalRequest);
        }

        // 自動認証リクエストはそのまま通過させる
        if (isAutoCertificationRequest(originalRequest)) {
            return realChain.proceed(originalRequest);
        }

        // どのアクセスコードで失効したかを記録
        String usedAccessCode = EncryptUtils.getAccessCode();
        // リクエスト時の再生成タイムスタンプを記録（別スレッドが先に再生成したか判定用）
        // Both are read before sending: a renewal that ends while this request is on its way is then
        // seen below, and its fresh code is not renewed again.
        long timestampOnRequest = lastRenewTimestamp;
        Response response = realChain.proceed(originalRequest);
        // string() reads the body fully into memory and consumes it. From here on, every exit
        // either re-wraps this text or closes this response.
        String bodyString = response.body().string();

        // アクセスコード失効の判定
        if (!isAccessCodeExpired(bodyString)) {
            // The caller gets a fresh body holding the same text and content type, since the
            // original body can no longer be read.
            return rebuildResponse(response, bodyString);
        }

        // 失効検出: リトライ用に元のRequestを保存
        Request retryRequest = originalRequest;

        // ロック取得（他スレッドの再生成完了を待つ）
        boolean renewSuccess;
        Response errorResponse = null;
        // The lock is held across all renewal network calls, so other threads that saw an expired
        // code block here until this renewal finishes.
        renewLock.lock();
        try {
            // 別スレッドが既に再生成済みかを判定する
            // 【判定条件】lastRenewTimestampが更新されている AND アクセスコードも変わっている
            boolean alreadyRenewed;
            // Example: this request read timestamp 0 and code A. Another thread then renewed,
            // stored code B and set a later timestamp. Here the timestamp is greater and B differs
            // from A, so renewal is skipped. If the stored code were still A or empty, this thread
            // renews anyway.
            if (lastRenewTimestamp > timestampOnRequest) {
                // 別スレッドが再生成した → さらにアクセスコードが変わっているか検証
                String currentAccessCode = EncryptUtils.getAccessCode();
                if (TextUtils.isEmpty(currentAccessCode) || currentAccessCode.equals(usedAccessCode)) {
                    // アクセスコード未設定 or リクエスト時と同じアクセスコード
                    alreadyRenewed = false;
                } else {
                    // リクエスト時のアクセスコードとは異なるので、新しく再生成されたもの
                    alreadyRenewed = true;
                }
            } else {
                alreadyRenewed = false;
            }

            if (alreadyRenewed) {
                renewSuccess = true;
            } else {
                // アクセスコードを再生成
                RenewalResult renewalResult = performAccessCodeRenewal(chain);
                // performAccessCodeRenewal stores the new code and updates lastRenewTimestamp only
                // when all three steps succeed.
                renewSuccess = renewalResult.isSuccess();
                errorResponse = renewalResult.getErrorResponse();
            }
        } catch (IOException e) {
            // The first reply is closed before rethrowing. The finally block still releases the
            // lock.
            response.close();
            throw e;
        } finally {
            renewLock.unlock();
        }

        if (!renewSuccess) {
            // アクセスコードの再生成に失敗
            response.close();
            // A kept step response is returned as this call's result in place of the expired
            // reply. Without one, the caller gets AccessCodeRenewalException.
            if(errorResponse == null) {
                throw new AccessCodeRenewalException();
            } else {
                return errorResponse;
            }
        }

        // リトライリクエストのアクセスコードを新しいものに置換
        Request newRequest = rebuildRequestWithNewAccessCode(retryRequest);
        // null means the stored code was empty or the request body was not a JSON object.
        if (newRequest == null) {
            response.close();
            throw new AccessCodeRenewalException();
        }

        // 元のレスポンスを閉じてリトライ
        response.close();
        // Only one retry is made. Its reply is not checked, so a second rtnCd 3 reaches the caller
        // as is.
        return realChain.proceed(newRequest);
    }

    /**
     * レスポンスのアクセスコード失効を判定する。
     * サーバーが rtnCd=3 を返した場合に失効と判断する。
     */
    private boolean isAccessCodeExpired(String responseBody) {
        // Example: {"rtnCd":3} gives true and {"rtnCd":0} gives false. A body of [] makes
        // getAsJsonObject throw, so it gives false, as do non-JSON text and a missing rtnCd.
        try {
            JsonObject rootObject = JsonParser.parseString(responseBody).getAsJsonObject();
            if (rootObject.has("rtnCd")) {
                int rtnCd = rootObject.get("rtnCd").getAsInt();
                return rtnCd == 3;
            }
        } catch (Exception e) {
            // パース失敗時は失効ではないと判断
        }
        return false;
    }

    /**
     * リクエストがautoCertificationエンドポイントかどうか判定する
     */
    private boolean isAutoCertificationRequest(Request originalRequest) {
        // Matches whole path segments only, so a segment such as autoCertificationX does not
        // count.
        return originalRequest.url().pathSegments().contains("autoCertification");
    }

    /**
     * リクエストがhomeInfoエンドポイントかどうか判定する
     */
    private boolean isHomeInfoRequest(Request originalRequest) {
        return originalRequest.url().pathSegments().contains("homeInfo");
    }

    /**
     * リクエストヘッダーから画面名（ScreenTag.HEADER_SCREEN_NAME）を取得する。
     * @return 画面名。ヘッダーが無い場合はnull
     */
    private String getScreenNameFromRequest(Request originalRequest) {
        return originalRequest.header(ScreenTag.HEADER_SCREEN_NAME);
    }

    /**
     * 失効したアクセスコードの再生成を行う。
     * autoCertificationを3回呼び出す（Step1, Step2, Step3）
     */
    private RenewalResult performAccessCodeRenewal(Chain chain) throws IOException {
        // The expired code is both sent in Step2 and, after success, saved as accessCodeOld. The
        // token falls back to an empty string when nothing is stored.
        String serialNumber = EncryptUtils.getAccessCode();
        String token = SpoApplication.get("fcmToken", "");

        // Step1を開始
        Step1Result step1Result = executeStep1WithRetry(chain);
        if (!step1Result.isSuccess()) {
            return RenewalResult.failure(step1Result.getErrorResponse());
        }

        JsonAutoCertificateModel step1Response = step1Result.getModel();
        step1Response.saveUUID();

        // Step1からの戻り値をStep2に
        // Step2で新しいアクセスコードを取得する
        String uuid = step1Response.getUuid();
        // bufferResponse closes the network reply and returns a copy with an in-memory body, so it
        // can be read here and still rebuilt for a failure result.
        Response step2Response = bufferResponse(executeAutoCertification(chain,
                new Gson().toJson(new PostAutoCetificate(uuid, token, serialNumber, false)), "2"));
        String step2Body = readBodyString(step2Response);
        JsonAutoCertificateModel step2Model;
        try {
            step2Model = new Gson().fromJson(step2Body, JsonAutoCertificateModel.class);
        } catch (JsonSyntaxException e) {
            return RenewalResult.failure(rebuildResponseFromString(step2Response, step2Body));
        }
        // Unlike Step1, Step2 is tried once. It must give rtnCode 0 and a non-empty access code,
        // or its response becomes the failure result.
        if (step2Model == null || step2Model.getRtnCode() != 0 || TextUtils.isEmpty(step2Model.getAccessCode())) {
            return RenewalResult.failure(rebuildResponseFromString(step2Response, step2Body));
        }
        String newAccessCode = step2Model.getAccessCode();

        // Step2からの戻り値をStep3に
        // Step3で取得したアクセスコードを送信する
        Response step3Response = bufferResponse(executeAutoCertification(chain,
                new Gson().toJson(new PostAccessCodeAcquired(newAccessCode)), "3"));
        String step3Body = readBodyString(step3Response);
        JsonBaseModel step3Model;
        try {
            // The body is parsed as the full certificate model, but only the base rtnCode is
            // checked.
            step3Model = new Gson().fromJson(step3Body, JsonAutoCertificateModel.class);
        } catch (JsonSyntaxException e) {
            return RenewalResult.failure(rebuildResponseFromString(step3Response, step3Body));
        }
        // The new code, the old code and both flags are written only after Step3 returns rtnCode
        // 0. Any earlier failure leaves the stored code and lastRenewTimestamp untouched.
        if (step3Model == null || step3Model.getRtnCode() != 0) {
            return RenewalResult.failure(rebuildResponseFromString(step3Response, step3Body));
        }

        // アクセスコードをEncryptUtilsで暗号化してSharedPreferencesを更新
        SpoApplication.set("accessCode", EncryptUtils.encryptString(newAccessCode));
        // 再生成前のアクセスコードを保持する
        SpoApplication.set("accessCodeOld", EncryptUtils.encryptString(serialNumber));
        SpoApplication.set("KEY_IS_ACCESS_CODE_ENCRYPTED", true);
        SpoApplication.set("KEY_IS_OLD_ACCESS_CODE_ENCRYPTED", true);

        // タイムスタンプを更新して次のスレッドが再生成不要と判定できるようにする
        lastRenewTimestamp = System.currentTimeMillis();

        // The caller still holds the lock here, so the updated timestamp is visible to the next
        // thread as soon as it acquires the lock.
        return RenewalResult.success();
    }

    /**
     * Step1を最大2回試行する。1回で認証成功すればリトライしない。
     * 最後の試行で例外が発生した場合はそのままスローする。
     */
    private Step1Result executeStep1WithRetry(Chain chain) throws IOException {
        // Holds the last failed attempt's rebuilt response. It is returned if neither attempt
        // succeeds and the last one does not throw.
        Step1Result findModel = Step1Result.failure(null);
        Gson gson = new Gson();
        // 最大2回試行する
        int   tryCount = 2;

        // Trace: the first test sees 2 and leaves 1 (label "1"). The second sees 1 and leaves 0
        // (label "1 (Retry)"). The third sees 0 and ends the loop.
        while (tryCount-- > 0) {
            try {
                String retryStr = (tryCount == 1) ? "1" : "1 (Retry)";
                Response response = executeAutoCertification(chain, gson.toJson(new BasePostModel()), retryStr);

                // レスポンスをバッファしてボディ文字列を取得
                Response responseBuffered = bufferResponse(response);
                String bodyString = readBodyString(responseBuffered);

                try {
                    // JSONデータ形式をJsonAutoCertificateModelに変換
                    JsonAutoCertificateModel model =
                            gson.fromJson(bodyString, JsonAutoCertificateModel.class);
                    if (null == model) {
                        // 不完全なデータ -- 次のトライへ
                        findModel = Step1Result.failure(rebuildResponseFromString(responseBuffered, bodyString));
                        continue;
                    } else if (0 == model.getRtnCode() && !TextUtils.isEmpty(model.getUuid())) {
                        // Success needs both rtnCode 0 and a non-empty uuid. Anything else falls
                        // through to another attempt.
                        return Step1Result.success(model);
                    } else {
                        // 不完全なデータ -- 次のトライへ
                        findModel = Step1Result.failure(rebuildResponseFromString(responseBuffered, bodyString));
                        continue;
                    }
                } catch (JsonSyntaxException e) {
                    // パース失敗 -- 次のトライへ
                    findModel = Step1Result.failure(rebuildResponseFromString(responseBuffered, bodyString));
                    continue;
                }
            } catch (Exception e) {
                // リトライがない場合はそのままスロー、あれば継続
                if(0 >= tryCount) {
                    throw e;
                }
            }
        }

        return findModel;
    }

    /**
     * autoCertificationエンドポイントを直接呼び出す。
     */
    private Response executeAutoCertification(Chain chain, String jsonBody, String screenName) throws IOException {
        // A fresh POST carrying only the JSON body. No header of the original request is copied.
        // chain.proceed passes it to the later stages of the chain, not back into this
        // interceptor.
        Request.Builder autoCertRequestBuilder = new Request.Builder();
        autoCertRequestBuilder.url("https://api.example/api/2/autoCertification");
        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody);
        autoCertRequestBuilder.method("POST", requestBody);
        Request autoCertRequest = autoCertRequestBuilder.build();
        return chain.proceed(autoCertRequest);
    }

    /**
     * リクエストボディのアクセスコードを新しいものに置換する。
     * 新しいアクセスコードはEncryptUtils#getAccessCode()から取得。
     */
    private Request rebuildRequestWithNewAccessCode(Request originalRequest) {
        RequestBody requestBody = originalRequest.body();
        // Without a body the retry is the same request, since only a JSON body can carry the
        // replaced code.
        if (requestBody == null) {
            // リクエストボディが無い場合はそのまま返す
            return originalRequest;
        }

        try {
            // ボディを文字列に変換
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            // The body is decoded as UTF-8 whatever charset its content type names.
            String bodyString = buffer.readString(StandardCharsets.UTF_8);

            String newAccessCode = EncryptUtils.getAccessCode();
            if (TextUtils.isEmpty(newAccessCode)) {
                return null;
            }

            JsonElement jsonElement = JsonParser.parseString(bodyString);
            // A body that is not a JSON object throws here, which the catch turns into null, and
            // the caller then throws AccessCodeRenewalException.
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // リクエストボディにアクセスコードが含まれていればそれを新しいものにする
            if (jsonObject.has("accessCode")) {
                jsonObject.add("accessCode",
                        newAccessCode == null ? JsonNull.INSTANCE : new JsonPrimitive(newAccessCode));
            }

            String newBodyString = jsonElement.toString();
            // The original content type is kept.
            RequestBody newRequestBody =
                    RequestBody.create(requestBody.contentType(), newBodyString);

            Request.Builder rebuildBuilder = originalRequest.newBuilder();
            rebuildBuilder.method(originalRequest.method(), newRequestBody);
            return rebuildBuilder.build();
        } catch (Exception e) {
            // リクエストボディの復元に失敗した場合はnullを返して処理を中断する
            return null;
        }
    }

    /**
     * Responseの更新。bodyStringから新しいResponseBodyを構築する。
     */
    private Response rebuildResponse(Response original, String bodyString) {
        // Safe to dereference because the body was already read once in intercept.
        MediaType mediaType = original.body().contentType();
        Response.Builder builder = original.newBuilder();
        builder.body(ResponseBody.create(mediaType, bodyString));
        return builder.build();
    }

    /**
     * 消費済みのレスポンスをJSON文字列のボディで再構築する。
     */
    private Response rebuildResponseFromString(Response original, String bodyString) {
        Response.Builder builder = original.newBuilder();
        // Always labelled as JSON, so the caller sees JSON_MEDIA_TYPE rather than the server's
        // content type.
        builder.body(ResponseBody.create(JSON_MEDIA_TYPE, bodyString));
        return builder.build();
    }

    /**
     * ResponseBodyのストリームを消費し、文字列として読み取る。
     */
    private String readBodyString(Response response) throws IOException {
        ResponseBody body = response.body();
        // Throws an IOException with no message.
        if (body == null) {
            throw new IOException();
        }
        return body.string();
    }

    /**
     * レスポンスボディを読み切って元のレスポンスを閉じ、
     * 同じ内容のボディを持つ新しいResponseを返す。
     */
    private Response bufferResponse(Response response) throws IOException {
        ResponseBody body = response.body();
        // The response is closed before throwing, so the connection is released.
        if (body == null) {
            response.close();
            throw new IOException();
        }
        try {
            MediaType contentType = body.contentType();
            String bodyString = body.string();
            Request request = response.request();
            Protocol protocol = response.protocol();
            int code = response.code();
            String message = response.message();
            Headers headers = response.headers();
            // Closing is safe at this point because the whole body is already held in bodyString.
            response.close();
            Headers.Builder headersBuilder = headers.newBuilder();
            ResponseBody newBody = ResponseBody.create(contentType, bodyString);
            // Example: code -1 throws IllegalStateException, which the catch below wraps in an
            // IOException. Only request, protocol, code, message, headers and the text body are
            // carried into the new response.
            if (code < 0) {
                throw new IllegalStateException("code < 0: " + code);
            }
            Headers newHeaders = headersBuilder.build();
            return new Response.Builder().request(request).protocol(protocol).message(message).code(code)
                    .headers(newHeaders).body(newBody).build();
        } catch (IOException e) {
            response.close();
            throw e;
        } catch (Exception e) {
            response.close();
            throw new IOException(e);
        }
    }

    /**
     * モック処理用: UIダイアログで入力してもらった文字列をボディとする合成レスポンスを返す。
     * 本実装では呼ばれない。
     */
    private Response showMockDialogAndWait(Request request, String title, String hint) {
        // Blocks the calling thread until OK is tapped. It must not run on the main thread, which
        // has to show the dialog that releases the latch.
        Activity activity = SpoApplication.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        // The one-element array lets the UI lambda hand its value back. The latch makes that write
        // visible to the waiting thread.
        final String[] result = {null};
        final CountDownLatch latch = new CountDownLatch(1);

        new Handler(Looper.getMainLooper()).post(() -> {
            EditText input = new EditText(activity);
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            input.setHint(hint);

            // setCancelable(false) leaves OK as the only way out, so the latch is always counted
            // down once the dialog shows.
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setView(input)
                    .setPositiveButton("OK", (dialog, which) -> {
                        String value = input.getText().toString().trim();
                        if (!value.isEmpty()) {
                            result[0] = value;
                        }
                        // Counted down even for blank input, so the waiting thread resumes and
                        // returns null.
                        latch.countDown();
                    })
                    .setCancelable(false)
                    .show();
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored. result may still be null, which leads to a null
            // return.
            Thread.currentThread().interrupt();
        }

        if (result[0] != null) {
            Headers headers = new Headers.Builder().build();
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).message("OK").code(200)
                    .headers(headers).body(ResponseBody.create(JSON_MEDIA_TYPE, result[0])).build();
        }
        return null;
    }

}
