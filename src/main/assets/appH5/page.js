// Shared by the appH5 pages: the query, requests, the two bridges, the functions the native side calls, and the comments.
var pl = "https://api.appserver.example/v1/", q = {};
location.search.substring(1).split("&").forEach(function (p) { q[p.split("=")[0]] = decodeURIComponent(p.split("=")[1]); });
function get(url, done) {
  var x = new XMLHttpRequest();
  x.onload = function () { done(JSON.parse(x.responseText).data || {}); };
  x.open("GET", url);
  x.send();
}
function sygd(func, params) { if (window.SygdJavascriptBridge) SygdJavascriptBridge.callHandler(JSON.stringify({func: func, params: params})); }
function ds(name, arg) { if (window._dsbridge) _dsbridge.call(name, JSON.stringify({data: JSON.stringify(arg)})); }
window._handleMessageFromNative = function (m) { if (window[m.method]) window[m.method].apply(null, JSON.parse(m.data)); };
function setFontSizeNativeCallJS(i) { document.body.style.fontSize = [15, 18, 20, 21][i] + "px"; }
function commentSuccessHandler() { loadComments(); }
function startVoiceBroadcast() {
  var v = document.getElementById("voice");
  v.textContent = "停止播报";
  v.onclick = function () { ds("stopVoiceBroadcast", ""); v.textContent = ""; };
}
function loadComments() {
  get(pl + "comment/list?contentID=" + q.contentID + "&type=" + type + "&page=1", function (d) {
    var box = document.getElementById("comments");
    box.textContent = (d.list || []).length ? "" : "暂无评论";
    (d.list || []).forEach(function (c) {
      var p = box.appendChild(document.createElement("p")), a = document.createElement("a");
      p.textContent = c.nickname + "：" + c.content;
      (c.replyItems || []).forEach(function (r) { p.append(document.createElement("br"), r.nickname + " 回复 " + r.toNickname + "：" + r.content); });
      a.textContent = " 回复";
      a.onclick = function () { ds("commentBox", {replyCommentID: c.contentID, parentCommentID: c.contentID, isReply: true}); };
      p.appendChild(a);
    });
    if (window.countComments) sygd("initComment", {count: "" + (d.totalCount || 0)});
  });
}
sygd("setCallBack", {apiMapList: [{handler: "setFontSize", trigger: "setFontSizeNativeCallJS"},
  {handler: "Comment_renderNewPost", trigger: "loadComments"}, {handler: "Comment_renderReply", trigger: "loadComments"}]});
// A content page: title, body (its images open the preview), read-aloud where the page has #voice, and comments.
function detail(api) {
  get(api + "contentExtraInfo/get?contentID=" + q.contentID + "&type=" + type, function (d) {
    var c = document.getElementById("content"), t = document.getElementById("title"), imgs = [];
    if (t) {
      document.title = d.title;
      t.textContent = d.title;
    }
    c.innerHTML = d.content || "";
    [].forEach.call(c.getElementsByTagName("img"), function (m, i) {
      imgs.push(m.src);
      m.onclick = function () { ds("previewImages", {index: i, images: imgs}); };
    });
    if (d.content && document.getElementById("voice")) sygd("broadcast", {title: d.title, content: c.textContent});
  });
  loadComments();
}
