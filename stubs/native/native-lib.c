/*
 * Stand-in for the app's native audio engine (libnative-lib.so, loaded by
 * torravel.tech.beatmaker.utils.garleRex.GarleRex). It plays no sound: it keeps the state of
 * each pad sample that the calls imply, reports every change to the NativeGarleRexListener,
 * and writes a recording as a 16-bit stereo PCM WAV file of silence, as long as the recording
 * lasted; the recorded sound count is the number of samples that played during it. Built by
 * build/native-lib.sh.
 *
 * States (torravel.tech.beatmaker.domain.model.SampleState): IDLE 0, QUEUED 1, PLAYING 2,
 * STOPPING 3. A toggle flips exactly the samples it is given: an idle one starts (PLAYING), an
 * active one stops (IDLE). The section rule is the app's: it sends the playing samples of a
 * sample's section along with it (PadSceneViewModel.toggleSample, SameChannelSamplesToToggle).
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

enum { IDLE = 0, QUEUED = 1, PLAYING = 2, STOPPING = 3 };
#define MAX_PLAYERS 64
#define ACTION_CLASS "torravel/tech/beatmaker/utils/garleRex/model/NativeSampleStateUpdateAction"

typedef struct {
    int id, section, looping, state;
    int played;                    /* played since the recording started */
    char *group, *path;
} Sample;

typedef struct {
    int used, rate, frames, playing, eq;
    float high_gain, low_gain;
    char uuid[64];
    jobject listener;              /* global ref */
    Sample *samples;
    int count;
    FILE *record;
    struct timespec record_start;
    int recorded_sounds;           /* of the last recording */
} Player;

typedef struct { int id, state; const char *group; } Change;

static Player players[MAX_PLAYERS];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static char *copy_string(JNIEnv *env, jstring s) {
    if (s == NULL) return strdup("");
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

/* the player of this uuid; with create, a free slot is taken for a new one */
static Player *find_player(JNIEnv *env, jstring juuid, int create) {
    const char *uuid = (*env)->GetStringUTFChars(env, juuid, NULL);
    Player *found = NULL, *free_slot = NULL;
    for (int i = 0; i < MAX_PLAYERS; i++) {
        if (players[i].used && strcmp(players[i].uuid, uuid) == 0) { found = &players[i]; break; }
        if (!players[i].used && free_slot == NULL) free_slot = &players[i];
    }
    if (found == NULL && create && free_slot != NULL) {
        found = free_slot;
        memset(found, 0, sizeof *found);
        found->used = 1;
        snprintf(found->uuid, sizeof found->uuid, "%s", uuid);
    }
    (*env)->ReleaseStringUTFChars(env, juuid, uuid);
    return found;
}

static void free_samples(Player *p) {
    for (int i = 0; i < p->count; i++) { free(p->samples[i].group); free(p->samples[i].path); }
    free(p->samples);
    p->samples = NULL;
    p->count = 0;
}

static Sample *find_sample(Player *p, int id) {
    for (int i = 0; i < p->count; i++) if (p->samples[i].id == id) return &p->samples[i];
    return NULL;
}

static int is_active(int state) { return state == PLAYING || state == QUEUED; }

static void set_state(Sample *s, int state, Change *changes, int *n) {
    s->state = state;
    if (state == PLAYING) s->played = 1;
    changes[*n].id = s->id;
    changes[*n].state = state;
    changes[*n].group = s->group;
    (*n)++;
}

static void put_le(unsigned char *b, unsigned v, int bytes) {
    for (int i = 0; i < bytes; i++) b[i] = (unsigned char) (v >> (8 * i));
}

/* the 44-byte header of a PCM WAV file: 16-bit stereo at rate, data_size bytes of samples */
static void write_wav_header(FILE *f, int rate, unsigned data_size) {
    unsigned char h[44];
    memcpy(h, "RIFF", 4); put_le(h + 4, 36 + data_size, 4); memcpy(h + 8, "WAVE", 4);
    memcpy(h + 12, "fmt ", 4); put_le(h + 16, 16, 4); put_le(h + 20, 1, 2); put_le(h + 22, 2, 2);
    put_le(h + 24, rate, 4); put_le(h + 28, rate * 4, 4); put_le(h + 32, 4, 2); put_le(h + 34, 16, 2);
    memcpy(h + 36, "data", 4); put_le(h + 40, data_size, 4);
    fwrite(h, 1, sizeof h, f);
}

/* ends the recording: silence for the time it lasted, then the header with the real sizes */
static void finish_record(Player *p) {
    if (p->record == NULL) return;
    p->recorded_sounds = 0;
    for (int i = 0; i < p->count; i++) p->recorded_sounds += p->samples[i].played;
    struct timespec now;
    clock_gettime(CLOCK_MONOTONIC, &now);
    double seconds = (now.tv_sec - p->record_start.tv_sec) + (now.tv_nsec - p->record_start.tv_nsec) / 1e9;
    unsigned frames = (unsigned) (seconds * p->rate);
    static const unsigned char silence[4096];
    unsigned left = frames * 4;
    while (left > 0) {
        unsigned n = left < sizeof silence ? left : sizeof silence;
        fwrite(silence, 1, n, p->record);
        left -= n;
    }
    rewind(p->record);
    write_wav_header(p->record, p->rate, frames * 4);
    fclose(p->record);
    p->record = NULL;
}

static void track_issue(JNIEnv *env, jobject listener, const char *reason) {
    if (listener == NULL) return;
    jclass cls = (*env)->GetObjectClass(env, listener);
    jmethodID m = (*env)->GetMethodID(env, cls, "trackIssueEvent", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, listener, m, (*env)->NewStringUTF(env, reason));
}

/* the changes as a NativeSampleStateUpdateAction[] */
static jobjectArray to_actions(JNIEnv *env, Change *changes, int n) {
    jclass cls = (*env)->FindClass(env, ACTION_CLASS);
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(ILjava/lang/String;I)V");
    jobjectArray array = (*env)->NewObjectArray(env, n, cls, NULL);
    for (int i = 0; i < n; i++) {
        jstring group = (*env)->NewStringUTF(env, changes[i].group);
        jobject action = (*env)->NewObject(env, cls, ctor, changes[i].id, group, changes[i].state);
        (*env)->SetObjectArrayElement(env, array, i, action);
        (*env)->DeleteLocalRef(env, action);
        (*env)->DeleteLocalRef(env, group);
    }
    return array;
}

/* toggles (stop == 0) or stops (stop == 1) the samples of ids; the changes go to the listener
   and are returned */
static jobjectArray change_samples(JNIEnv *env, jstring juuid, jintArray jids, int stop) {
    jsize n_ids = (*env)->GetArrayLength(env, jids);
    jint *ids = (*env)->GetIntArrayElements(env, jids, NULL);
    pthread_mutex_lock(&lock);
    Player *p = find_player(env, juuid, 0);
    int count = p ? p->count : 0, n = 0;
    Change *changes = malloc(sizeof(Change) * ((size_t) n_ids * (count + 1) + 1));
    for (jsize i = 0; p != NULL && i < n_ids; i++) {
        Sample *s = find_sample(p, ids[i]);
        if (s == NULL) continue;
        if (is_active(s->state)) {
            set_state(s, IDLE, changes, &n);
        } else if (!stop) {
            set_state(s, PLAYING, changes, &n);
        }
    }
    jobject listener = p && p->listener ? (*env)->NewLocalRef(env, p->listener) : NULL;
    /* built under the lock: the group strings belong to the samples */
    jobjectArray result = to_actions(env, changes, n);
    pthread_mutex_unlock(&lock);
    free(changes);
    (*env)->ReleaseIntArrayElements(env, jids, ids, JNI_ABORT);
    if (n > 0 && listener != NULL) {
        jclass lcls = (*env)->GetObjectClass(env, listener);
        jmethodID m = (*env)->GetMethodID(env, lcls, "onSamplesStatesUpdated", "([L" ACTION_CLASS ";)V");
        (*env)->CallVoidMethod(env, listener, m, result);
    }
    return result;
}

#define FN(name) JNICALL Java_torravel_tech_beatmaker_utils_garleRex_GarleRex_##name

JNIEXPORT void FN(nativeInitPlayer)(JNIEnv *env, jobject thiz, jstring uuid, jint rate, jint frames,
                                    jobject listener) {
    pthread_mutex_lock(&lock);
    Player *p = find_player(env, uuid, 1);
    if (p != NULL) {
        if (p->listener != NULL) (*env)->DeleteGlobalRef(env, p->listener);
        p->listener = (*env)->NewGlobalRef(env, listener);
        p->rate = rate > 0 ? rate : 44100;
        p->frames = frames;
        p->playing = 1;
    }
    pthread_mutex_unlock(&lock);
    if (p == NULL) track_issue(env, listener, "native-lib stand-in: too many players");
}

JNIEXPORT void FN(nativeDestroyPad)(JNIEnv *env, jobject thiz, jstring uuid) {
    pthread_mutex_lock(&lock);
    Player *p = find_player(env, uuid, 0);
    if (p != NULL) {
        finish_record(p);
        free_samples(p);
        if (p->listener != NULL) (*env)->DeleteGlobalRef(env, p->listener);
        memset(p, 0, sizeof *p);
    }
    pthread_mutex_unlock(&lock);
}

static void set_playing(JNIEnv *env, jstring uuid, int playing) {
    pthread_mutex_lock(&lock);
    Player *p = find_player(env, uuid, 0);
    if (p != NULL) p->playing = playing;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void FN(nativeStartPlaying)(JNIEnv *env, jobject thiz, jstring uuid) { set_playing(env, uuid, 1); }

JNIEXPORT void FN(nativeStopPlaying)(JNIEnv *env, jobject thiz, jstring uuid) { set_playing(env, uuid, 0); }

/* no audio stream to restart */
JNIEXPORT void FN(nativeRestartStream)(JNIEnv *env, jobject thiz, jstring uuid) {}

JNIEXPORT void FN(nativeSetSamples)(JNIEnv *env, jobject thiz, jstring uuid, jobjectArray samples,
                                    jint metro_progress_packet_frequency) {
    jsize n = (*env)->GetArrayLength(env, samples);
    pthread_mutex_lock(&lock);
    Player *p = find_player(env, uuid, 0);
    if (p != NULL) {
        free_samples(p);
        p->samples = calloc(n > 0 ? n : 1, sizeof(Sample));
        for (jsize i = 0; i < n; i++) {
            jobject o = (*env)->GetObjectArrayElement(env, samples, i);
            jclass cls = (*env)->GetObjectClass(env, o);
            Sample *s = &p->samples[p->count++];
            s->id = (*env)->CallIntMethod(env, o, (*env)->GetMethodID(env, cls, "getId", "()I"));
            s->section = (*env)->CallIntMethod(env, o, (*env)->GetMethodID(env, cls, "getSampleSectionId", "()I"));
            jstring group = (*env)->CallObjectMethod(env, o, (*env)->GetMethodID(env, cls, "getSampleGroup", "()Ljava/lang/String;"));
            jstring path = (*env)->CallObjectMethod(env, o, (*env)->GetMethodID(env, cls, "getFilePath", "()Ljava/lang/String;"));
            s->group = copy_string(env, group);
            s->path = copy_string(env, path);
            s->looping = (*env)->CallBooleanMethod(env, o, (*env)->GetMethodID(env, cls, "isLooping", "()Z"));
            s->state = (*env)->CallIntMethod(env, o, (*env)->GetMethodID(env, cls, "getInitialState", "()I"));
            (*env)->DeleteLocalRef(env, group);
            (*env)->DeleteLocalRef(env, path);
            (*env)->DeleteLocalRef(env, cls);
            (*env)->DeleteLocalRef(env, o);
        }
    }
    pthread_mutex_unlock(&lock);
}

/* the EQ settings are kept; nothing is filtered */
JNIEXPORT void FN(nativeSetEqEnabled)(JNIEnv *env, jobject thiz, jstring uuid, jboolean enabled) {
    pthread_mutex_lock(&lock);
    Player *p = find_player(env, uuid, 0);
    if (p != NULL) p->eq = enabled;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void FN(nativeUpdateEqConfig)(JNIEnv *env, jobject thiz, jstring uuid, jfloat high, jfloat low) {
    pthread_mutex_lock(&lock);
    Player *p = find_player(env, uuid, 0);
    if (p != NULL) { p->high_gain = high; p->low_gain = low; }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void FN(nativeSetEqEnabledForSections)(JNIEnv *env, jobject thiz, jstring uuid, jboolean enabled,
                                                 jintArray section_ids) {}

JNIEXPORT void FN(nativeStartRecord)(JNIEnv *env, jobject thiz, jstring uuid, jstring jpath) {
    char *path = copy_string(env, jpath);
    pthread_mutex_lock(&lock);
    Player *p = find_player(env, uuid, 0);
    int failed = 0;
    jobject listener = NULL;
    if (p != NULL) {
        finish_record(p);
        p->record = fopen(path, "wb");
        if (p->record != NULL) {
            write_wav_header(p->record, p->rate, 0);
            clock_gettime(CLOCK_MONOTONIC, &p->record_start);
            for (int i = 0; i < p->count; i++) p->samples[i].played = is_active(p->samples[i].state);
        } else {
            failed = 1;
            listener = p->listener ? (*env)->NewLocalRef(env, p->listener) : NULL;
        }
    }
    pthread_mutex_unlock(&lock);
    free(path);
    if (failed) track_issue(env, listener, "native-lib stand-in: cannot open the record file");
}

JNIEXPORT void FN(nativeStopRecord)(JNIEnv *env, jobject thiz, jstring uuid) {
    pthread_mutex_lock(&lock);
    Player *p = find_player(env, uuid, 0);
    if (p != NULL) finish_record(p);
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint FN(nativeGetRecordedSoundSize)(JNIEnv *env, jobject thiz, jstring uuid) {
    pthread_mutex_lock(&lock);
    Player *p = find_player(env, uuid, 0);
    int sounds = p != NULL ? p->recorded_sounds : 0;
    pthread_mutex_unlock(&lock);
    return sounds;
}

JNIEXPORT jobjectArray FN(nativeToggleSamples)(JNIEnv *env, jobject thiz, jstring uuid, jintArray ids) {
    return change_samples(env, uuid, ids, 0);
}

JNIEXPORT jobjectArray FN(nativeStopSamples)(JNIEnv *env, jobject thiz, jstring uuid, jintArray ids) {
    return change_samples(env, uuid, ids, 1);
}
