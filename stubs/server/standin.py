#!/usr/bin/env python3
"""Stand-in server: a small working replacement for the outside backends the app talks to.

It stands in for the content API (guest and JWT login, token refresh, sections, buckets, playlists,
items, favourites, play URLs, HLS playlists, heartbeats), the middleware (competitions, match details,
match events), the PIN sign-in service and its web pairing page, the image CDN, the search service
(the Algolia REST protocol of algoliasearch-android), the analytics measurement protocol, the
identity library's country/locale/geo lookups and profile merge, and the messaging SDK's web service.
Everything is answered from data.json and from what the app sends; state lives in memory.

Start:  python3 stubs/server/standin.py            (plain HTTP on localhost:8089, HTTPS on 443)
Options: --port, --https-port, --data FILE, --token-ttl SECONDS, --pin-ttl SECONDS, --verbose.
Python 3 standard library only. The HTTPS side uses cert.pem/key.pem beside this file; the JVM trusts
it through truststore.p12 and resolves the hosts through the file hosts (both set in pom.xml).
"""
import argparse
import base64
import hashlib
import hmac
import html
import json
import math
import os
import re
import secrets
import ssl
import struct
import sys
import threading
import time
import urllib.parse
import zlib
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
ALGOLIA_HOST = re.compile(r"^(?P<app>[a-z0-9-]+?)(-dsn\.algolia\.net|-[1-3]\.algolianet\.com)$")
PALETTE = [(41, 98, 168), (178, 58, 72), (46, 125, 90), (150, 98, 30), (106, 76, 156), (30, 128, 140),
           (120, 120, 120), (160, 70, 130)]


class HttpError(Exception):
    def __init__(self, status, message, body=None):
        super().__init__(message)
        self.status, self.message, self.body = status, message, body


def now():
    return time.time()


def b64url(data):
    return base64.urlsafe_b64encode(data).rstrip(b"=").decode()


def b64url_decode(text):
    return base64.urlsafe_b64decode(text + "=" * (-len(text) % 4))


def jwt_sign(payload, secret):
    head = b64url(json.dumps({"alg": "HS256", "typ": "JWT"}, separators=(",", ":")).encode())
    body = b64url(json.dumps(payload, separators=(",", ":")).encode())
    sig = hmac.new(secret.encode(), f"{head}.{body}".encode(), hashlib.sha256).digest()
    return f"{head}.{body}.{b64url(sig)}"


def jwt_verify(token, secret):
    """Returns the payload of an HS256 token signed with secret, or None."""
    try:
        head, body, sig = token.split(".")
        if json.loads(b64url_decode(head)).get("alg") != "HS256":
            return None
        expected = hmac.new(secret.encode(), f"{head}.{body}".encode(), hashlib.sha256).digest()
        if not hmac.compare_digest(expected, b64url_decode(sig)):
            return None
        return json.loads(b64url_decode(body))
    except (ValueError, TypeError):
        return None


def png(width, height, rgb):
    """A PNG of one solid colour."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    rows = (b"\x00" + bytes(rgb) * width) * height
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


def iso_to_ms(text):
    return int(datetime.strptime(text, "%Y-%m-%dT%H:%M:%SZ").replace(tzinfo=timezone.utc).timestamp() * 1000)


def utc_text(ts):
    return datetime.fromtimestamp(ts, timezone.utc).strftime("%Y-%m-%dT%H:%M:%S")


def words(text):
    return re.findall(r"[a-z0-9]+", (text or "").lower())


class State:
    """All data and session state; every public method runs under the lock."""

    def __init__(self, data_path, overrides, base):
        self.lock = threading.RLock()
        self.data_path, self.overrides, self.base = data_path, overrides, base
        self.reset({})

    # ----- loading and control -----

    def reset(self, settings):
        with self.lock:
            with open(self.data_path, encoding="utf-8") as f:
                data = json.load(f)
            self.settings = dict(data["settings"], **self.overrides)
            self.settings.update(settings)
            self.started = now()
            self.competitions = data["competitions"]
            self.comp_by_code = {c["shortCode"]: c for c in self.competitions}
            self.teams = {t["id"]: t for t in data["teams"]}
            self.matches = {m["id"]: m for m in data["matches"]}
            self.items = {}
            for kind, key in (("vod", "vods"), ("playlist", "playlists"), ("live", "live")):
                for item in data[key]:
                    self.items[item["id"]] = dict(item, kind=kind)
            for item in self.items.values():
                if item["kind"] == "live":
                    item["start"] = self.started + item["startOffsetSeconds"]
            for match in self.matches.values():
                event = self.items.get(match.get("liveEvent"))
                match["kickoffTs"] = event["start"] if event else iso_to_ms(match["kickoff"]) / 1000
            self.sections = {s["id"]: s for s in data["sections"]}
            self.users = {u["id"]: u for u in data["users"]}
            self.messaging = data["messaging"]
            self.idp = data["idp"]
            self.tokens, self.refresh_tokens, self.pins = {}, {}, {}
            self.favourites, self.progress, self.streams = {}, {}, {}
            self.recorded = {"analytics": [], "devices": {}, "events": [], "medias": [], "merges": [], "heartbeats": []}
            self.guest_count = 0

    def update_settings(self, settings):
        with self.lock:
            self.settings.update(settings)
            return dict(self.settings)

    def expire_tokens(self):
        with self.lock:
            for token in self.tokens.values():
                token["expires"] = now() - 1
            return len(self.tokens)

    def start_live(self, event_id):
        with self.lock:
            item = self.items.get(event_id)
            if not item or item["kind"] != "live":
                raise HttpError(404, "no such live event")
            item["start"] = now()
            for match in self.matches.values():
                if match.get("liveEvent") == event_id:
                    match["kickoffTs"] = item["start"]
            return self.item_json(item, None)

    def snapshot(self):
        with self.lock:
            return json.loads(json.dumps(self.recorded))

    # ----- tokens -----

    def issue(self, user_id, principal=None, refresh=None):
        if principal is None:
            if user_id:
                principal = user_id
            else:
                self.guest_count += 1
                principal = f"guest-{self.guest_count}"
        token = "at-" + secrets.token_urlsafe(24)
        self.tokens[token] = {"principal": principal, "user": user_id,
                              "expires": now() + float(self.settings["tokenTtlSeconds"])}
        answer = {"authorisationToken": token}
        if refresh is None:
            refresh = "rt-" + secrets.token_urlsafe(24)
            self.refresh_tokens[refresh] = {"principal": principal, "user": user_id}
            answer["refreshToken"] = refresh
        return answer

    def guest_login(self):
        with self.lock:
            return self.issue(None)

    def login(self, body):
        with self.lock:
            user = next((u for u in self.users.values()
                         if u["email"] == body.get("id") and u["password"] == body.get("secret")), None)
            if not user:
                raise HttpError(401, "wrong e-mail or password")
            return self.issue(user["id"])

    def jwt_login(self, body, bearer):
        with self.lock:
            if bearer not in self.tokens:
                raise HttpError(401, "unknown token")
            claims = jwt_verify(body.get("jwt") or "", self.settings["jwtSecret"])
            user_id = claims and claims.get("sub")
            if not claims:
                # a sign-in service token (signed with its API key): the user of its e-mail claim
                claims = jwt_verify(body.get("jwt") or "", self.settings["gigyaApiKey"])
                user_id = claims and next((u["id"] for u in self.users.values() if u["email"] == claims.get("email")), None)
            if not claims or claims.get("exp", 0) < now():
                raise HttpError(403, "invalid or expired jwt")
            if user_id not in self.users:
                raise HttpError(403, "unknown user")
            return self.issue(user_id)

    def refresh(self, body, bearer):
        with self.lock:
            entry = self.refresh_tokens.get(body.get("refreshToken"))
            if not entry:
                raise HttpError(404, "unknown refresh token")
            old = self.tokens.get(bearer)
            if old and old["principal"] != entry["principal"]:
                raise HttpError(403, "refresh token belongs to another session")
            return self.issue(entry["user"], entry["principal"], refresh=body["refreshToken"])

    def who(self, bearer):
        with self.lock:
            token = self.tokens.get(bearer)
            if not token:
                raise HttpError(401, "unknown token")
            if token["expires"] < now():
                raise HttpError(401, "token expired")
            return token

    # ----- content -----

    def img(self, path):
        return f"{self.base}/images/{path}"

    def live_state(self, item):
        t = now()
        return item["start"] <= t < item["start"] + item["duration"]

    def blocked(self, item):
        return self.settings["clientCountry"] in item.get("blockedIn", [])

    def may_watch(self, item, who):
        return not item.get("membersOnly") or (who and who["user"])

    def item_json(self, item, who):
        kind = item["kind"]
        card = {"vod": "VOD", "live": "LIVE", "playlist": "PLAYLIST"}[kind]
        comp = self.comp_by_code.get(item.get("competition"))
        out = {"id": item["id"], "title": item["title"], "description": item.get("description"),
               "thumbnailUrl": self.img(f"{kind}/{item['id']}/thumbnail.png"),
               "coverUrl": self.img(f"{kind}/{item['id']}/cover.png"), "cardType": card,
               "hasAccessToPlayVideo": bool(self.may_watch(item, who))}
        if comp:
            out.update(competitionId=comp["id"], shortCode=comp["shortCode"])
        if item.get("matchId"):
            out["matchId"] = item["matchId"]
        if kind == "vod":
            principal = who["principal"] if who else None
            out.update(duration=item["duration"], startDate=iso_to_ms(item["date"]),
                       watchProgress=self.progress.get((principal, item["id"]), 0),
                       favourite=item["id"] in self.favourites.get(principal, []), live=False)
        elif kind == "live":
            out.update(live=self.live_state(item), startDate=int(item["start"] * 1000),
                       endDate=int((item["start"] + item["duration"]) * 1000), duration=item["duration"])
        else:
            out["vodCount"] = len(item["items"])
        return out

    def find(self, item_id, kind):
        item = self.items.get(item_id)
        if not item or item["kind"] != kind or self.blocked(item):
            raise HttpError(404, f"no {kind} {item_id} here")
        return item

    def get_item(self, item_id, kind, bearer):
        with self.lock:
            who = self.who(bearer)
            return self.item_json(self.find(item_id, kind), who)

    def page(self, entries, page, per_page):
        total = len(entries)
        return entries[(page - 1) * per_page: page * per_page], {
            "page": page, "totalResults": total, "resultsPerPage": per_page,
            "totalPages": max(1, math.ceil(total / per_page)) if total else 0}

    def bucket_json(self, section_id, bucket, page, who):
        entries = [self.items[i] for i in bucket["items"] if i in self.items]
        chunk, paging = self.page(entries, page, int(self.settings["itemsPerBucketPage"]))
        row = {"title": bucket["name"], "rowType": bucket["type"], "rowCount": 1}
        if bucket.get("section"):
            row["primaryCta"] = {"ctaText": "See all", "link": {"type": "Section", "url": f"/sections/{bucket['section']}"}}
        return dict(paging, bucketId=bucket["id"], name=bucket["name"], type=bucket["type"],
                    exid=f"{section_id}-{bucket['id']}", rowTypeData=row,
                    contentList=[self.item_json(i, who) for i in chunk])

    def hero_json(self, section_id, item, who):
        event = self.item_json(item, who)
        kind = {"vod": "video/vod", "live": "match/live", "playlist": "playlist"}[item["kind"]]
        return {"heroId": item["id"], "title": item["title"], "description": item.get("description"),
                "background": {"imageUrl": self.img(f"heroes/{section_id}/{item['id']}.png"),
                               "gradientLeft": True, "gradientBottom": True},
                "textAlignment": "left", "alignmentHorizontal": "left", "alignmentVertical": "bottom",
                "primaryButton": {"ctaText": "Open playlist" if item["kind"] == "playlist" else "Watch",
                                  "link": {"type": event["cardType"], "event": event,
                                           "url": f"https://app.example/{kind}/{item['id']}"}}}

    def section(self, path, vertical, horizontal, bearer):
        with self.lock:
            who = self.who(bearer)
            section_id, _, bucket_name = path.partition("/")
            section = self.sections.get(section_id)
            if not section:
                raise HttpError(404, f"no section {section_id}")
            if bucket_name:
                bucket = next((b for b in section["buckets"] if b["name"] == bucket_name), None)
                if not bucket:
                    raise HttpError(404, f"no bucket {bucket_name}")
                return {"heroes": [], "buckets": [self.bucket_json(section_id, bucket, horizontal, who)],
                        "page": 1, "totalResults": 1, "resultsPerPage": 1, "totalPages": 1}
            buckets, paging = self.page(section["buckets"], vertical, int(self.settings["bucketsPerPage"]))
            heroes = [self.hero_json(section_id, self.items[i], who) for i in section["heroes"]] if vertical == 1 else []
            return dict(paging, heroes=heroes, buckets=[self.bucket_json(section_id, b, horizontal, who) for b in buckets])

    def bucket_by_exid(self, exid, page, bearer):
        with self.lock:
            who = self.who(bearer)
            section_id, _, bucket_id = exid.rpartition("-")
            bucket = next((b for b in self.sections.get(section_id, {}).get("buckets", []) if str(b["id"]) == bucket_id), None)
            if not bucket:
                raise HttpError(404, f"no bucket {exid}")
            return self.bucket_json(section_id, bucket, page, who)

    def playlist(self, playlist_id, page, per_page, bearer):
        with self.lock:
            who = self.who(bearer)
            item = self.find(playlist_id, "playlist")
            chunk, paging = self.page([self.items[i] for i in item["items"]], page, per_page)
            return {"id": item["id"], "title": item["title"], "description": item["description"],
                    "coverUrl": self.img(f"playlist/{item['id']}/cover.png"),
                    "smallCoverUrl": self.img(f"playlist/{item['id']}/small-cover.png"),
                    "videos": dict(paging, vods=[self.item_json(i, who) for i in chunk])}

    # ----- favourites -----

    def signed_in(self, bearer):
        who = self.who(bearer)
        if not who["user"]:
            raise HttpError(403, "favourites need a signed-in user")
        return who

    def favourites_list(self, page, per_page, bearer):
        with self.lock:
            who = self.signed_in(bearer)
            entries = [self.items[i] for i in self.favourites.get(who["principal"], [])]
            chunk, paging = self.page(entries, page, per_page)
            return dict(paging, events=[self.item_json(i, who) for i in chunk])

    def favourite_change(self, vod_id, add, bearer):
        with self.lock:
            who = self.signed_in(bearer)
            self.find(vod_id, "vod")
            ids = [i for i in self.favourites.get(who["principal"], []) if i != vod_id]
            self.favourites[who["principal"]] = [vod_id] + ids if add else ids

    # ----- playback -----

    def signature(self, text):
        return hmac.new(self.settings["jwtSecret"].encode(), text.encode(), hashlib.sha256).hexdigest()[:32]

    def hls_url(self, kind, item_id, dvr=False):
        expires = int(now()) + 6 * 3600
        flag = "1" if dvr else "0"
        sig = self.signature(f"{kind}:{item_id}:{expires}:{flag}")
        return f"{self.base}/hls/{kind}/{item_id}/index.m3u8?exp={expires}&dvr={flag}&sig={sig}"

    def play_vod(self, vod_id, bearer):
        with self.lock:
            self.who(bearer)
            item = self.find(vod_id, "vod")
            return {"videoId": item["id"], "tags": item.get("tags", []),
                    "playerUrlCallback": f"{self.base}/api/v2/callback/vod/{item['id']}?session={secrets.token_hex(8)}"}

    def vod_callback(self, vod_id, bearer):
        with self.lock:
            who = self.who(bearer)
            item = self.find(vod_id, "vod")
            if not self.may_watch(item, who):
                raise HttpError(403, "this video is for signed-in users")
            tracks = {"chaptersUrl": f"{self.base}/vtt/{item['id']}/chapters.vtt"} if self.has_chapters(item) else {}
            return {"id": item["id"], "name": item["title"], "description": item.get("description"),
                    "hlsUrl": self.hls_url("vod", item["id"]), "duration": item["duration"],
                    "thumbnailUrl": self.img(f"vod/{item['id']}/thumbnail.png"), "tags": item.get("tags", []),
                    "draft": False, "downloadablePlayback": [], "tracks": tracks}

    def play_live(self, event_id, bearer):
        with self.lock:
            self.who(bearer)
            item = self.find(event_id, "live")
            return {"eventId": item["id"],
                    "playerUrlCallback": f"{self.base}/api/v2/callback/live/{item['id']}?session={secrets.token_hex(8)}"}

    def live_callback(self, event_id, dvr, bearer):
        with self.lock:
            who = self.who(bearer)
            item = self.find(event_id, "live")
            if not self.may_watch(item, who):
                raise HttpError(403, "this event is for signed-in users")
            if not self.live_state(item):
                return {"eventId": item["id"], "statusCode": 404 if now() < item["start"] else 410}
            return {"eventId": item["id"], "statusCode": 200, "hlsUrl": self.hls_url("live", item["id"], dvr)}

    def check_hls(self, kind, item_id, query):
        expires, flag = query.get("exp", "0"), query.get("dvr", "0")
        if int(expires or 0) < now() or not hmac.compare_digest(
                query.get("sig", ""), self.signature(f"{kind}:{item_id}:{expires}:{flag}")):
            raise HttpError(403, "bad or expired stream signature")
        item = self.items.get(item_id)
        if not item or item["kind"] != kind:
            raise HttpError(404, "no such stream")
        return item, f"exp={expires}&dvr={flag}&sig={query['sig']}", flag == "1"

    def hls_playlist(self, kind, item_id, query):
        with self.lock:
            item, tail, dvr = self.check_hls(kind, item_id, query)
            seg = int(self.settings["hlsSegmentSeconds"])
            lines = ["#EXTM3U", "#EXT-X-VERSION:3", f"#EXT-X-TARGETDURATION:{seg}"]
            if kind == "vod":
                durations = [seg] * (item["duration"] // seg) + ([item["duration"] % seg] if item["duration"] % seg else [])
                lines += ["#EXT-X-PLAYLIST-TYPE:VOD", "#EXT-X-MEDIA-SEQUENCE:0"]
                for n, d in enumerate(durations):
                    lines += [f"#EXTINF:{d:.3f},", f"seg-{n}.ts?{tail}"]
                lines.append("#EXT-X-ENDLIST")
            else:
                elapsed = now() - item["start"]
                if elapsed < 0:
                    raise HttpError(404, "the stream has not started")
                last = min(int(elapsed // seg), item["duration"] // seg - 1)
                first = 0 if dvr else max(0, last - int(self.settings["liveWindowSegments"]) + 1)
                lines.append(f"#EXT-X-MEDIA-SEQUENCE:{first}")
                if dvr:
                    lines.append("#EXT-X-PLAYLIST-TYPE:EVENT")
                for n in range(first, last + 1):
                    lines += [f"#EXTINF:{seg:.3f},", f"seg-{n}.ts?{tail}"]
                if elapsed >= item["duration"]:
                    lines.append("#EXT-X-ENDLIST")
            return "\n".join(lines) + "\n"

    def hls_segment(self, kind, item_id, number, query):
        with self.lock:
            item, _, _ = self.check_hls(kind, item_id, query)
            seg = int(self.settings["hlsSegmentSeconds"])
            limit = math.ceil(item["duration"] / seg) if kind == "vod" else int((now() - item["start"]) // seg) + 1
            if not 0 <= number < limit:
                raise HttpError(404, "no such segment")
            # MPEG-TS null packets: a segment of the right shape that carries no picture.
            return (b"\x47\x1f\xff\x10" + b"\xff" * 184) * 8

    @staticmethod
    def has_chapters(item):
        """A whole match (a VOD of a match at least one half long) has chapters for its halves."""
        return item.get("kind") == "vod" and item.get("matchId") and item["duration"] >= 45 * 60

    def chapters(self, vod_id):
        with self.lock:
            item = self.items.get(vod_id)
            if not item or not self.has_chapters(item):
                raise HttpError(404, "no chapters")
            half = min(45 * 60, item["duration"] // 2)
            def stamp(s):
                return f"{s // 3600:02d}:{s % 3600 // 60:02d}:{s % 60:02d}.000"
            return (f"WEBVTT\n\n{stamp(0)} --> {stamp(half)}\nStartFirstHalf\n\n"
                    f"{stamp(half)} --> {stamp(item['duration'])}\nStartSecondHalf\n")

    def heartbeat(self, beats, bearer):
        with self.lock:
            who = self.who(bearer)
            interval = int(self.settings["heartbeatIntervalSeconds"])
            t = now()
            for beat in beats:
                item = self.items.get(beat.get("video"))
                if not item or item["kind"] not in ("vod", "live") or self.blocked(item):
                    raise HttpError(404, "unknown video")
                if not self.may_watch(item, who):
                    raise HttpError(403, "not allowed to watch this video")
                streams = self.streams.setdefault(who["principal"], {})
                # a stream ends when its heartbeats stop, or when the same device (token) starts another
                for cid in [c for c, (seen, device) in streams.items()
                            if seen < t - 2 * interval or (device == bearer and c != beat.get("cid"))]:
                    del streams[cid]
                if who["user"] and beat.get("cid") not in streams and len(streams) >= int(self.settings["maxStreamsPerUser"]):
                    raise HttpError(409, "too many streams for this user")
                streams[beat.get("cid")] = (t, bearer)
                if beat.get("action") == 2 and beat.get("progress") is not None:
                    self.progress[(who["principal"], item["id"])] = int(beat["progress"])
                self.recorded["heartbeats"].append(dict(beat, principal=who["principal"]))
            return {"heartbeatInterval": interval}

    # ----- middleware -----

    def competition_json(self, comp):
        return {k: comp[k] for k in ("id", "typeId", "shortName", "order", "navGroup", "season", "name", "analyticsPath",
                                     "isExternal", "shortCode", "isDefault", "isLive", "diceSectionId", "branding")}

    def team_json(self, team_id):
        t = self.teams[team_id]
        return {"id": t["id"], "name": t["name"], "code": t["code"], "logoId": t["logoId"], "officialName": t["officialName"]}

    def event_time(self, match, event):
        offset = event["minute"] * 60 + event.get("second", 0)
        if event["minute"] >= 45 and event["key"] not in ("endFirstHalf",):
            offset += 15 * 60
        return match["kickoffTs"] + offset

    def happened(self, match):
        return [e for e in match.get("events", []) if self.event_time(match, e) <= now()]

    def match_details(self, match_id):
        with self.lock:
            match = self.matches.get(match_id)
            if not match:
                raise HttpError(404, "no such match")
            comp = self.comp_by_code[match["competition"]]
            seen = self.happened(match)
            goals = {"home": [], "away": []}
            for e in seen:
                if e["key"] == "goal":
                    goals[e["team"]].append({"name": 1 if e["minute"] < 45 else 2, "matchMinute": e["minute"] + 1,
                                             "matchSecond": e.get("second", 0),
                                             "playerID": match[e["team"]] * 100 + e["player"][0]})
            started = match["kickoffTs"] <= now()
            finished = any(e["key"] == "endSecondHalf" for e in seen) or (not match.get("liveEvent") and started)
            status = "FINISHED" if finished else "LIVE" if started else "UPCOMING"
            home, away = len(goals["home"]), len(goals["away"])
            results = {"scoreHome": home, "scoreAway": away, "homeGoals": goals["home"], "awayGoals": goals["away"],
                       "hasAggregate": False}
            if finished and home != away:
                results["winnerTeamId"] = match["home"] if home > away else match["away"]
            return {"id": match["id"], "competitionId": comp["id"], "competition": self.competition_json(comp),
                    "dateUtc": utc_text(match["kickoffTs"]), "status": status, "session": 1,
                    "homeTeam": self.team_json(match["home"]), "awayTeam": self.team_json(match["away"]),
                    "results": results if started else {},
                    "round": {"name": match["round"], "id": match["matchDay"]},
                    "matchDay": {"number": match["matchDay"], "id": match["matchDay"]},
                    "group": {"name": match["group"], "id": comp["id"]},
                    "venue": {"name": match["venue"], "id": match["home"], "countryCode": match["countryCode"]},
                    "stadium": {"name": match["stadium"], "id": match["home"]}}

    def match_events(self, match_id):
        with self.lock:
            match = self.matches.get(match_id)
            if not match:
                raise HttpError(404, "no such match")
            out = []
            for e in self.happened(match):
                side = {"home": match["home"], "away": match["away"]}.get(e.get("team"))
                minute = e["minute"]
                event = {"matchId": match["id"], "key": e["key"],
                         "time": float(self.event_time(match, e)), "minute": minute, "second": e.get("second", 0),
                         "period": "firstHalf" if minute < 45 or e["key"] == "endFirstHalf" else "secondHalf"}
                if side:
                    event.update(teamFromId=side, teamToId=side)
                for role, key in (("playerFrom", "player"), ("playerTo", "playerTo")):
                    if e.get(key):
                        number, name = e[key]
                        event[role] = {"jerseyNumber": str(number), "id": side * 100 + number, "role": "PLAYER",
                                       "officialName": name, "shortName": name, "officialSurname": name.split()[-1]}
                out.append(event)
            return out

    # ----- PIN -----

    def generate_pin(self, body, origin):
        with self.lock:
            t = now()
            for pin in [p for p, e in self.pins.items() if e["expires"] < t - 3600]:
                del self.pins[pin]
            pin = f"{secrets.randbelow(10 ** 6):06d}"
            while pin in self.pins:
                pin = f"{secrets.randbelow(10 ** 6):06d}"
            entry = {"pin": pin, "session": secrets.token_hex(16), "cookie": secrets.token_hex(16), "user": None,
                     "expires": t + float(self.settings["pinTtlSeconds"]), "generated": t,
                     "platform": body.get("platform", "BROWSER"), "origin": body.get("origin") or origin}
            self.pins[pin] = entry
            return self.pin_json(entry), entry["cookie"]

    def pin_json(self, entry):
        out = {"pinCode": {"value": entry["pin"]}, "platform": entry["platform"], "generated": entry["generated"],
               "sessionId": entry["session"], "campaignSource": entry["origin"],
               "status": "UNLOCKED" if entry["user"] else "LOCKED"}
        if entry["user"]:
            user = self.users[entry["user"]]
            out["jwt"] = jwt_sign({"sub": user["id"], "email": user["email"], "firstName": user["firstName"],
                                   "lastName": user["lastName"], "iss": f"{self.base}/pin", "iat": int(now()),
                                   "exp": int(now()) + 300}, self.settings["jwtSecret"])
            out["notifyLogin"] = {"statusCode": "200", "errorCode": "0", "id_token": out["jwt"]}
        return out

    def verify_pin(self, pin, session, cookie):
        with self.lock:
            entry = self.pins.get(pin)
            if not entry or entry["session"] != session:
                raise HttpError(404, "unknown PIN or session")
            if f"pinsession={entry['cookie']}" not in (cookie or ""):
                raise HttpError(403, "the PIN session cookie is missing")
            if entry["expires"] < now():
                raise HttpError(403, "the PIN has expired")
            return self.pin_json(entry)

    def approve_pin(self, pin, email, password):
        with self.lock:
            entry = self.pins.get(pin)
            if not entry or entry["expires"] < now():
                raise HttpError(400, "This PIN is unknown or has expired. Generate a new one on the TV.")
            user = next((u for u in self.users.values() if u["email"] == email and u["password"] == password), None)
            if not user:
                raise HttpError(401, "Wrong e-mail or password.")
            entry["user"] = user["id"]
            return user

    # ----- search -----

    def search_records(self):
        records = []
        for item in self.items.values():
            comp = self.comp_by_code.get(item.get("competition"))
            ext = f"{item['kind']}:{comp['shortCode']}_{comp['id']}_{item.get('matchId', '')}" if comp else None
            rec = {"objectID": f"{item['kind']}_{item['id']}", "id": item["id"], "title": item["title"],
                   "description": item.get("description"), "externalAssetId": ext, "language": "en", "locale": "en",
                   "thumbnailUrl": self.img(f"{item['kind']}/{item['id']}/thumbnail.png"),
                   "coverUrl": self.img(f"{item['kind']}/{item['id']}/cover.png"), "tags": item.get("tags", [])}
            if item["kind"] == "vod":
                rec.update(type="VOD_VIDEO", duration=item["duration"], weight=iso_to_ms(item["date"]) // 1000)
            elif item["kind"] == "playlist":
                rec.update(type="VOD_PLAYLIST", name=item["title"], videosCount=len(item["items"]),
                           smallCoverUrl=self.img(f"playlist/{item['id']}/small-cover.png"), weight=0)
            else:
                rec.update(type="LIVE_EVENT", weight=int(item["start"]))
            records.append(rec)
        return records

    @staticmethod
    def filter_matches(record, filters):
        for term in re.split(r"\s+AND\s+", filters.strip()):
            atoms = re.split(r"\s+OR\s+", term.strip().strip("()"))
            ok = False
            for atom in atoms:
                attr, _, value = atom.strip().partition(":")
                value = value.strip().strip('"')
                field = record.get(attr.strip())
                ok = ok or field == value or (isinstance(field, list) and value in field) or str(field) == value
            if not ok:
                return False
        return True

    def search(self, params):
        with self.lock:
            query = params.get("query", "")
            terms = words(query)
            hits = []
            for rec in self.search_records():
                if params.get("filters") and not self.filter_matches(rec, params["filters"]):
                    continue
                title = set(words(rec["title"]))
                text = title | set(words(rec.get("description"))) | set(words(" ".join(rec["tags"])))
                matched = True
                for n, term in enumerate(terms):
                    last = n == len(terms) - 1 and not query.endswith(" ")
                    if not any(w == term or (last and w.startswith(term)) for w in text):
                        matched = False
                        break
                if matched:
                    in_title = sum(1 for term in terms if any(w.startswith(term) for w in title))
                    hits.append((-in_title, -rec["weight"], rec))
            hits.sort(key=lambda h: (h[0], h[1]))
            per_page = int(params.get("hitsPerPage") or 20)
            page = int(params.get("page") or 0)
            chunk = [h[2] for h in hits[page * per_page:(page + 1) * per_page]]
            return {"hits": chunk, "nbHits": len(hits), "page": page, "nbPages": math.ceil(len(hits) / per_page),
                    "hitsPerPage": per_page, "processingTimeMS": 1, "exhaustiveNbHits": True, "query": query,
                    "params": urllib.parse.urlencode(params)}

    # ----- recorded outside calls -----

    def record(self, kind, entry):
        with self.lock:
            self.recorded[kind].append(entry)

    def messaging_client(self, token, method, path):
        with self.lock:
            try:
                claims = json.loads(b64url_decode(token.split(".")[1]))
            except (ValueError, IndexError):
                claims = {}
            client = next((c for c in self.messaging["clients"] if c["clientId"] == claims.get("aud")), None)
            if not client or jwt_verify(token, client["privateKey"]) is None or claims.get("exp", 0) < now() - 60 \
                    or claims.get("method") != method or urllib.parse.urlsplit(claims.get("url", "")).path != path:
                raise HttpError(401, "bad token", {"description": "Security problem"})
            return client

    def register_device(self, body):
        with self.lock:
            devices = self.recorded["devices"]
            device_id = body.get("DeviceID") if body.get("DeviceID") in devices else "dev-" + secrets.token_hex(8)
            devices[device_id] = dict(body, key=devices.get(device_id, {}).get("key") or secrets.token_hex(16))
            return device_id

    def device(self, device_id):
        with self.lock:
            device = self.recorded["devices"].get(device_id)
            if not device:
                raise HttpError(404, "unknown device", {"description": "Unknown device"})
            return device


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "StandIn/1.0"

    # ----- plumbing -----

    def log_message(self, fmt, *args):
        if self.server.verbose:
            sys.stderr.write("%s %s\n" % (self.server.label, fmt % args))

    def body_bytes(self):
        return self.raw_body

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            data = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    return data
                data += self.rfile.read(size)
                self.rfile.readline()
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length else b""

    def body_json(self):
        raw = self.body_bytes()
        try:
            return json.loads(raw) if raw.strip() else {}
        except ValueError:
            raise HttpError(400, "the body is not JSON")

    def send(self, status, body=b"", content_type="application/json", headers=None):
        if isinstance(body, str):
            body = body.encode("utf-8")
        elif not isinstance(body, bytes):
            body = json.dumps(body).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        for name, value in (headers or {}).items():
            self.send_header(name, value)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def bearer(self, header="Authorization"):
        value = self.headers.get(header) or ""
        return value[7:].strip() if value.lower().startswith("bearer ") else ""

    def do_GET(self):
        self.dispatch()

    do_POST = do_PUT = do_DELETE = do_HEAD = do_GET

    def dispatch(self):
        url = urllib.parse.urlsplit(self.path)
        self.query = dict(urllib.parse.parse_qsl(url.query, keep_blank_values=True))
        self.route = re.sub(r"/{2,}", "/", url.path)
        host = (self.headers.get("Host") or "localhost").split(":")[0].lower()
        # Read the whole body first, so that an early answer leaves the connection clean.
        self.raw_body = self.read_body()
        try:
            failure = self.server.state.settings.get("failPaths", {}).get(self.route)
            if failure:
                raise HttpError(int(failure), "this path fails as a test asked (settings failPaths)")
            if re.search(r"\.(png|jpe?g|webp|gif)$", self.route) and not self.route.startswith("/collect"):
                return self.image()
            if ALGOLIA_HOST.match(host):
                return self.algolia(ALGOLIA_HOST.match(host).group("app"))
            handler = {"www.google-analytics.com": self.analytics, "geo.example": self.geo,
                       "assets.example": self.assets, "mobile.slgnt.eu": self.messaging,
                       "profile-merger.example": self.merge}.get(host, self.local)
            handler()
        except HttpError as e:
            self.send(e.status, e.body if e.body is not None else {"status": e.status, "messages": [e.message]})
        except ValueError as e:
            self.send(400, {"status": 400, "messages": [f"bad request: {e}"]})
        except (ConnectionError, ssl.SSLError):
            pass

    def image(self):
        # Missing art: one solid colour per path, so different pictures tell apart.
        rgb = PALETTE[zlib.crc32(self.route.encode()) % len(PALETTE)]
        self.send(200, png(160, 90, rgb), "image/png", {"Cache-Control": "max-age=3600"})

    # ----- localhost: config, content API, middleware, PIN, pages, control -----

    def local(self):
        state, path, method = self.server.state, self.route, self.command
        if path == "/config.json" and method == "GET":
            return self.send(200, config_json(state))
        if path.startswith("/control/"):
            return self.control(path[len("/control/"):])
        if path.startswith("/api/"):
            return self.dice(path[len("/api"):])
        if path.startswith("/mw/v1/"):
            return self.middleware(path[len("/mw/v1"):])
        if path.startswith("/pin/api/v1/pin"):
            return self.pin_api(path[len("/pin/api/v1/pin"):])
        if path == "/pair":
            return self.pairing_page()
        m = re.fullmatch(r"/hls/(vod|live)/(\d+)/(index\.m3u8|seg-(\d+)\.ts)", path)
        if m and method == "GET":
            kind, item_id = m.group(1), int(m.group(2))
            if m.group(4) is None:
                return self.send(200, state.hls_playlist(kind, item_id, self.query), "application/vnd.apple.mpegurl")
            return self.send(200, state.hls_segment(kind, item_id, int(m.group(4)), self.query), "video/mp2t")
        m = re.fullmatch(r"/vtt/(\d+)/chapters\.vtt", path)
        if m:
            return self.send(200, state.chapters(int(m.group(1))), "text/vtt")
        if path.startswith("/static-assets/"):
            return self.assets()
        if path.startswith("/idp/") or path.startswith("/pages/"):
            return self.web_page(path)
        raise HttpError(404, f"nothing at {path}")

    def control(self, what):
        state = self.server.state
        if what == "ping":
            return self.send(200, {"server": "standin", "started": state.started})
        if self.command != "POST" and what != "recorded":
            raise HttpError(405, "control calls are POST")
        if what == "reset":
            state.reset(self.body_json())
            return self.send(200, {"reset": True, "settings": state.settings})
        if what == "settings":
            return self.send(200, state.update_settings(self.body_json()))
        if what == "expire-tokens":
            return self.send(200, {"expired": state.expire_tokens()})
        if what == "recorded":
            return self.send(200, state.snapshot())
        m = re.fullmatch(r"live/(\d+)/start", what)
        if m:
            return self.send(200, state.start_live(int(m.group(1))))
        raise HttpError(404, f"no control {what}")

    def check_dice_headers(self):
        s = self.server.state.settings
        if self.headers.get("x-api-key") != s["diceApiKey"] or self.headers.get("realm") != s["diceRealm"] \
                or self.headers.get("app") != s["diceApp"]:
            raise HttpError(403, "missing or wrong x-api-key, realm or app header")

    def dice(self, path):
        state, method, q = self.server.state, self.command, self.query
        self.check_dice_headers()
        token = self.bearer()
        page = max(1, int(q.get("p") or 1))
        rpp = min(100, max(1, int(q.get("rpp") or state.settings["defaultPageSize"])))
        routes = [
            ("POST", r"/v2/login/guest/checkin", lambda m: state.guest_login()),
            ("POST", r"/v2/login", lambda m: state.login(self.body_json())),
            ("POST", r"/v2/login/jwt", lambda m: state.jwt_login(self.body_json(), token)),
            ("POST", r"/v2/token/refresh", lambda m: state.refresh(self.body_json(), token)),
            ("GET", r"/v2/section/(.+)", lambda m: state.section(urllib.parse.unquote(m.group(1)),
                                                                 max(1, int(q.get("bp") or 1)), page, token)),
            ("GET", r"/v2/bucket/([^/]+)", lambda m: state.bucket_by_exid(m.group(1), page, token)),
            ("GET", r"/v2/vod/(\d+)", lambda m: state.get_item(int(m.group(1)), "vod", token)),
            ("GET", r"/v2/event/(\d+)", lambda m: state.get_item(int(m.group(1)), "live", token)),
            ("GET", r"/v2/playlist/(\d+)", lambda m: state.playlist(int(m.group(1)), page, rpp, token)),
            ("GET", r"/v2/stream/vod/(\d+)", lambda m: state.play_vod(int(m.group(1)), token)),
            ("GET", r"/v2/stream/event/(\d+)", lambda m: state.play_live(int(m.group(1)), token)),
            ("GET", r"/v2/callback/vod/(\d+)", lambda m: state.vod_callback(int(m.group(1)), token)),
            ("GET", r"/v2/callback/live/(\d+)", lambda m: state.live_callback(int(m.group(1)), q.get("dvr") == "true", token)),
            ("POST", r"/v2/stream/heartbeat", lambda m: state.heartbeat(self.body_json(), token)),
            ("GET", r"/v2/favourite/vods", lambda m: state.favourites_list(page, rpp, token)),
            ("PUT", r"/v2/favourite/vods/(\d+)", lambda m: state.favourite_change(int(m.group(1)), True, token)),
            ("DELETE", r"/v2/favourite/vods/(\d+)", lambda m: state.favourite_change(int(m.group(1)), False, token)),
        ]
        for verb, pattern, action in routes:
            m = re.fullmatch(pattern, path)
            if m and verb == method:
                result = action(m)
                return self.send(204) if result is None else self.send(200, result)
        raise HttpError(404, f"no {method} {path}")

    def middleware(self, path):
        state = self.server.state
        if path == "/competitions":
            return self.send(200, [state.competition_json(c) for c in state.competitions])
        m = re.fullmatch(r"/matches/(\d+)(/events)?", path)
        if m:
            match_id = int(m.group(1))
            return self.send(200, state.match_events(match_id) if m.group(2) else state.match_details(match_id))
        raise HttpError(404, f"nothing at {path}")

    def pin_api(self, rest):
        state = self.server.state
        if rest == "" and self.command == "POST":
            answer, cookie = state.generate_pin(self.body_json(), self.query.get("origin"))
            return self.send(200, answer, headers={"Set-Cookie": f"pinsession={cookie}; Path=/pin; HttpOnly"})
        m = re.fullmatch(r"/(\d+)/session/([0-9a-f]+)", rest)
        if m and self.command == "GET":
            return self.send(200, state.verify_pin(m.group(1), m.group(2), self.headers.get("Cookie")))
        raise HttpError(404, "no such PIN call")

    def pairing_page(self):
        state = self.server.state
        message, status, pin = "", 200, self.query.get("pin", "")
        if self.command == "POST":
            form = dict(urllib.parse.parse_qsl(self.body_bytes().decode("utf-8")))
            pin = form.get("pin", "").strip()
            try:
                user = state.approve_pin(pin, form.get("email", "").strip(), form.get("password", ""))
                return self.send(200, page_html("TV signed in",
                                                 f"<p>Your TV is now signed in as {html.escape(user['email'])}.</p>"),
                                 "text/html; charset=utf-8")
            except HttpError as e:
                message, status = f"<p class=error>{html.escape(e.message)}</p>", e.status
        form_html = (f"{message}<form method=post action=/pair>"
                     f"<label>PIN shown on the TV <input name=pin value=\"{html.escape(pin)}\"></label>"
                     "<label>E-mail <input name=email type=email></label>"
                     "<label>Password <input name=password type=password></label>"
                     "<button type=submit>Sign in the TV</button></form>")
        self.send(status, page_html("Sign in your TV", form_html), "text/html; charset=utf-8")

    def web_page(self, path):
        title = "Sign-in service (stand-in)" if path.startswith("/idp/") else path.rsplit("/", 1)[-1].replace("-", " ").capitalize()
        self.send(200, page_html(title, "<p>This page stands in for the web page the app links to.</p>"),
                  "text/html; charset=utf-8")

    # ----- the hosts the code names itself -----

    def algolia(self, app_id):
        state = self.server.state
        s = state.settings
        if app_id != s["algoliaAppId"] or self.headers.get("X-Algolia-Application-Id") != s["algoliaAppId"] \
                or self.headers.get("X-Algolia-API-Key") != s["algoliaApiKey"]:
            raise HttpError(403, "Invalid Application-ID or API key", {"message": "Invalid Application-ID or API key", "status": 403})
        m = re.fullmatch(r"/1/indexes/([^/]+)(/query)?", self.route)
        if self.route == "/1/indexes/*/queries" and self.command == "POST":
            requests = self.body_json().get("requests", [])
            return self.send(200, {"results": [dict(state.search(dict(urllib.parse.parse_qsl(r.get("params", "")))),
                                                    index=r.get("indexName")) for r in requests]})
        if m and (self.command == "POST") == bool(m.group(2)):
            params = dict(urllib.parse.parse_qsl(self.body_json().get("params", ""))) if m.group(2) else self.query
            return self.send(200, dict(state.search(params), index=urllib.parse.unquote(m.group(1))))
        raise HttpError(404, "Index does not exist", {"message": "Index does not exist", "status": 404})

    def analytics(self):
        if self.route != "/collect":
            raise HttpError(404, "no such path")
        if self.server.state.settings.get("collectDown"):
            raise HttpError(503, "collect is down (setting collectDown)")
        hit = dict(self.query)
        if self.command == "POST":
            hit.update(urllib.parse.parse_qsl(self.body_bytes().decode("utf-8")))
        self.server.state.record("analytics", hit)
        self.send(200, base64.b64decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7"), "image/gif")

    def geo(self):
        state = self.server.state
        if self.route != "/v2/countries/autodetect":
            raise HttpError(404, "no such path")
        country = next((c for c in state.idp["countries"] if c["isoCode"] == state.settings["clientCountry"]), None)
        self.send(200, [country] if country else [])

    def assets(self):
        state = self.server.state
        files = {"/static-assets/country-list.json": state.idp["countries"],
                 "/static-assets/translations.json": state.idp["locales"]}
        if self.route not in files:
            raise HttpError(404, "no such asset")
        self.send(200, files[self.route])

    def merge(self):
        if self.route != "/v1/merge/" or self.command != "POST" or not self.bearer():
            raise HttpError(400, "a merge is a POST with a bearer token")
        if not self.query.get("cdcId") or not self.query.get("reconciliationId"):
            raise HttpError(400, "cdcId and reconciliationId are required")
        self.server.state.record("merges", dict(self.query))
        self.send(200, {"merged": True})

    def messaging(self):
        state, method = self.server.state, self.command
        prefix = "/MobilePush/api"
        if not self.route.startswith(prefix + "/"):
            raise HttpError(404, "no such path", {"description": "Unknown path"})
        auth = self.headers.get("Authorization", "")
        if not auth.lower().startswith("bearer "):
            raise HttpError(401, "missing token", {"description": "Security problem"})
        state.messaging_client(auth[7:].strip(), method, self.route)
        path = self.route[len(prefix):]
        if path == "/Devices/Register" and method == "POST":
            return self.send(200, {"Id": state.register_device(self.body_json())})
        m = re.fullmatch(r"/(Events|IAM|IAC|Devices|Medias)/([^/]+)(?:/(id|date)/([^/]+))?", path)
        if not m:
            raise HttpError(404, "no such call", {"description": "Unknown call"})
        kind, device = m.group(1), state.device(m.group(2))
        messages = state.messaging
        if kind == "Events" and method == "POST":
            state.record("events", dict(self.body_json(), device=m.group(2)))
            return self.send(201, {"description": "Event inserted"})
        if kind == "Medias" and method == "POST":
            data = self.body_bytes()
            media_id = "media-" + hashlib.sha256(data).hexdigest()[:12]
            state.record("medias", {"device": m.group(2), "id": media_id, "size": len(data)})
            return self.send(201, [media_id])
        if kind == "Devices" and method == "GET":
            return self.send(200, {"EncryptionKey": device["key"]})
        if kind == "IAM" and method == "GET":
            wrap = [{"sm": dict(msg, data="", btn="")} for msg in messages["inAppMessages"]]
            if m.group(3) == "id":
                found = [w for w in wrap if w["sm"]["id"] == m.group(4)]
                if not found:
                    raise HttpError(404, "unknown message", {"description": "Unknown message"})
                return self.send(200, found[0])
            after = int(m.group(4)) if m.group(3) == "date" else 0
            return self.send(200, [w for w in wrap if w["sm"]["creation"] > after])
        if kind == "IAC" and method == "GET":
            t = int(now() * 1000)
            return self.send(200, [{"sm": c} for c in messages["inAppContents"] if c["expiration"] > t])
        raise HttpError(405, "method not allowed", {"description": "Method not allowed"})


def page_html(title, body):
    return (f"<!doctype html><html><head><meta charset=utf-8><title>{html.escape(title)}</title>"
            "<style>body{font-family:sans-serif;max-width:28em;margin:2em auto}label{display:block;margin:.6em 0}"
            ".error{color:#b00}</style></head>"
            f"<body><h1>{html.escape(title)}</h1>{body}</body></html>")


def config_json(state):
    """The whole config the app loads first; every base URL points back at this server."""
    base, s = state.base, state.settings
    t = lambda template: {"urlTemplate": template}
    key = s["diceApiKey"]
    return {
        "environment": "standin",
        "services": {
            "dice": {"baseUrl": f"{base}/api", "diceApiKeyMobile": key, "diceApiKeyTablet": key,
                     "diceApiKeyTv": key, "diceApiKeyFireTv": key,
                     "endpoints": {
                         "collection": t("/v2/section/{section}"), "bucketByExid": t("/v2/bucket/{exid}"),
                         "login": t("/v2/login"), "jwtLogin": t("/v2/login/jwt"),
                         "guestLogin": t("/v2/login/guest/checkin"), "tokenRefresh": t("/v2/token/refresh"),
                         "vod": t("/v2/vod/{contentItemId}"), "live": t("/v2/event/{eventId}"),
                         "playVod": t("/v2/stream/vod/{contentItemId}"), "playlist": t("/v2/playlist/{playlist_id}"),
                         "playLiveEvent": t("/v2/stream/event/{eventId}?sport={sportId}&property={propertyId}"
                                            "&tournament={tournamentId}"),
                         "favouriteVods": t("/v2/favourite/vods"), "addFavouriteVod": t("/v2/favourite/vods/{vodId}"),
                         "deleteFavouriteVod": t("/v2/favourite/vods/{vodId}")}},
            "middleware": {"baseUrl": f"{base}/mw/v1",
                           "endpoints": {"competitions": t("/competitions"), "matchDetails": t("/matches/{matchId}"),
                                         "matchEvents": t("/matches/{matchId}/events")}},
            "pin": {"baseUrl": f"{base}/pin/api/v1",
                    "endpoints": {"generatePin": t("/pin"), "verifyPin": t("/pin/{pin}/session/{sessionId}")}},
            "heartbeat": {"baseUrl": f"{base}/api", "endpoints": {"heartbeat": t("/v2/stream/heartbeat")}},
        },
        "gigya": {"urlTemplate": f"{base}/idp/screens?screen={{screen}}&apiKey={{apiKey}}&lang={{locale}}",
                  "dataCenter": "localhost"},
        "matchAssets": {"baseUrl": f"{base}/images/",
                        "competitionLogo": "competitions/{competitionShortCode}/logo-{layout}-{quality}.png",
                        "competitionTile": "competitions/{competitionShortCode}/tile-{shape}-{quality}.png",
                        "teamFlag": "teams/{logoId}-{quality}.png"},
        "backgroundAssets": {"baseUrl": f"{base}/images/", "live": "backgrounds/live.png",
                             "playlist": "backgrounds/playlist.png", "upcoming": "backgrounds/upcoming.png"},
        "player": {"resumeService": {"saveAfterMs": 10000, "saveFrequencyMs": 30000, "resetBeforeMs": 30000},
                   "eventSeekLeftPaddingMs": 5000, "liveEventSeekLeftPaddingMs": 5000, "playNextTimeoutMs": int(s.get("playNextTimeoutMs", 10000))},
        "localResumeExpiryInSeconds": 90,
        "pin": {"pinPairingUrl": f"{base}/pair", "pinActivationLink": f"{base}/pair?pin={{pinCode}}",
                "verifyPinPollPeriodMs": 2000, "pinSuccessDelayMs": 3000, "pinExpirationTimeSec": int(s["pinTtlSeconds"])},
        "home": {"requestLimitMin": 5},
        "upcoming": {"pollingThreshold": 1800000},
        "search": {"suggestions": ["Highlights", "Goals", "Full match", "Riverton", "Northern Cup", "Youth Cup"]},
        # icon is a drawable name the app looks up; tabs without one show their title alone.
        "tabs": [{"id": "home", "screen": "HomeScreenView", "title": "Home"},
                 {"id": "search", "screen": "SearchScreenView", "title": "Search", "icon": "ic_search"},
                 {"id": "browse", "screen": "BrowseScreenView", "title": "Browse"},
                 {"id": "watch-later", "screen": "WatchLaterScreenView", "title": "Watch later"},
                 {"id": "settings", "screen": "SettingsScreenView", "title": "Settings"}],
        "socialSharing": {"shareMatchTextTemplate": "Watch {title} on the app",
                          "shareUpcomingLiveTemplate": "Watch {title} live on the app"},
        "more": {"items": [{"diceId": "classics", "contentType": "SECTION", "title": "Classic matches",
                            "translationKey": "more_classics", "icon": "classics", "assetId": "classics",
                            "imgUrl": f"{base}/images/more/classics.png"}],
                 "privacyPolicyUrl": f"{base}/pages/privacy-policy",
                 "termsAndConditionsUrl": f"{base}/pages/terms-and-conditions",
                 "matchShareTemplate": "https://app.example/match/{videoType}/{videoId}",
                 "videoShareTemplate": "https://app.example/video/{videoType}/{videoId}",
                 "playlistShareTemplate": "https://app.example/playlist/{playlistId}",
                 "contactUs": "help@app.example", "assetTemplateUrl": f"{base}/images/assets/{{assetId}}.png",
                 "faqUrl": f"{base}/pages/faq", "broadcastersUrl": f"{base}/pages/broadcasters",
                 "thirdPartySdksUrl": f"{base}/pages/third-party-sdks", "socialInteractionSource": "androidTvShare"},
    }


def serve(server):
    threading.Thread(target=server.serve_forever, daemon=True).start()


def make_server(port, state, verbose, label, tls=None):
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    server.state, server.verbose, server.label = state, verbose, label
    if tls:
        server.socket = tls.wrap_socket(server.socket, server_side=True, do_handshake_on_connect=False)
    return server


def main():
    parser = argparse.ArgumentParser(description="Stand-in server for the app's outside backends.")
    parser.add_argument("--port", type=int, default=8089)
    parser.add_argument("--https-port", type=int, default=443)
    parser.add_argument("--data", default=os.path.join(HERE, "data.json"))
    parser.add_argument("--token-ttl", type=float, help="seconds an access token lives")
    parser.add_argument("--pin-ttl", type=float, help="seconds a PIN lives")
    parser.add_argument("--verbose", action="store_true")
    args = parser.parse_args()
    overrides = {k: v for k, v in (("tokenTtlSeconds", args.token_ttl), ("pinTtlSeconds", args.pin_ttl)) if v}
    state = State(args.data, overrides, f"http://localhost:{args.port}")
    tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    tls.load_cert_chain(os.path.join(HERE, "cert.pem"), os.path.join(HERE, "key.pem"))
    try:
        serve(make_server(args.https_port, state, args.verbose, "https", tls))
    except OSError as e:
        print(f"stand-in: HTTPS port {args.https_port} not available ({e}); the named hosts will not answer",
              file=sys.stderr)
    if args.port != 80:
        try:
            # The identity library builds http://<host of its base URL>/static-assets/... without the port.
            serve(make_server(80, state, args.verbose, "http80"))
        except OSError:
            pass
    plain = make_server(args.port, state, args.verbose, "http")
    print(f"stand-in: listening on http://localhost:{args.port}/ and https port {args.https_port}", flush=True)
    try:
        plain.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
