  // The app talks to this page through the JS bridge: getQuestionData (the question as JSON),
  // changefont (a size in px), hideitem / showitem ("subject", "hint" or "answer": the question's
  // parts, under the same names as in its JSON),
  // changeWidth (a page width in px, for landscape) and returPort (back to portrait).
  function fill(data) {
    var q = data;
    if (typeof q === 'string') {
      try { q = JSON.parse(q); } catch (e) { q = { subject: q }; }
    }
    q = q || {};
    ['subject', 'hint', 'answer'].forEach(function (name) {
      var v = q[name];
      document.querySelector('#' + name + ' .content').innerHTML = v === undefined || v === null ? '' : String(v);
    });
  }

  function setVisible(name, visible) {
    var el = document.getElementById(String(name));
    if (el) el.style.display = visible ? '' : 'none';
  }

  function setup(bridge) {
    bridge.registerHandler('getQuestionData', function (data, reply) { fill(data); reply('ok'); });
    bridge.registerHandler('changefont', function (data, reply) {
      document.body.style.fontSize = parseInt(data, 10) + 'px';
      reply(String(data));
    });
    bridge.registerHandler('hideitem', function (data, reply) { setVisible(data, false); reply(String(data)); });
    bridge.registerHandler('showitem', function (data, reply) { setVisible(data, true); reply(String(data)); });
    bridge.registerHandler('changeWidth', function (data, reply) {
      document.getElementById('page').style.width = parseInt(data, 10) + 'px';
      reply(String(data));
    });
    bridge.registerHandler('returPort', function (data, reply) {
      document.getElementById('page').style.width = '';
      reply(String(data));
    });
  }

  if (window.WebViewJavascriptBridge) {
    setup(window.WebViewJavascriptBridge);
  } else {
    document.addEventListener('WebViewJavascriptBridgeReady', function (e) {
      setup(e.bridge || window.WebViewJavascriptBridge);
    }, false);
  }
